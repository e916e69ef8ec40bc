package io.app.core;

public final class ContentLambdaA extends LambdaBase implements TwoArgFunction {
    public static final ContentLambdaA INSTANCE = new ContentLambdaA();

    public ContentLambdaA() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeContext composer = (ComposeContext) composerArg;
        // Skips the group only when the masked change flags equal 2 and the composer allows
        // skipping.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer.canSkip()) {
            composer.skipCurrentGroup();
        }
        return UnitObject.instance;
    }
}
