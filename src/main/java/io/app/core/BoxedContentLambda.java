package io.app.core;

/**
 * Provides a copy of color with its alpha replaced as the content color for the wrapped content.
 */
public final class BoxedContentLambda extends BaseLambda implements ComposeFunction2 {
    public final long color;
    public final float alpha;
    public final ComposeFunction2<UiComposer, Integer, UnitValue> content;
    public final int changed;

    @Override
    public Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // If (flags & 0xb) == 2 and the composer is skipping, the provider call is skipped.
        if ((((Number) p1).intValue() & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedLocal[] provided = new ProvidedLocal[1];
            LocalKey<ColorValue> local = ContentColors.LOCAL;
            long l = ColorValue.copy(color, alpha, 0.0F, 0.0F, 0.0F, 14);
            provided[0] = local.provides(new ColorValue(l));
            // The flags are taken from the caller's changed value. Example: changed 0x10000 gives
            // (0x10 & 0x70) | 8 = 0x18.
            LocalProviders.provide(provided, content, composer, changed >> 12 & 0x70 | 8);
        }
        return UnitValue.INSTANCE;
    }

    public BoxedContentLambda(long color, float alpha, ComposeFunction2<? super UiComposer, ? super Integer, UnitValue> content, int changed) {
        super(2);
        this.color = color;
        this.alpha = alpha;
        this.content = (ComposeFunction2<UiComposer, Integer, UnitValue>) content;
        this.changed = changed;
    }
}
