package io.app.core;

/**
 * Emits nothing, whether or not the composer skips.
 */
public final class PlaceholderLambda extends BaseLambda implements ComposeFunction2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // Same test as the other two-argument lambdas, written as == 2 rather than with XOR.
        if ((((Number) p1).intValue() & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = ComposerSlots.EMPTY;
        }
        return UnitValue.INSTANCE;
    }

    public PlaceholderLambda() {
        super(2);
    }
}
