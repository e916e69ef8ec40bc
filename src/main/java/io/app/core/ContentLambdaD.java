package io.app.core;

public final class ContentLambdaD extends LambdaBase implements TwoArgFunction {
    public static final ContentLambdaD INSTANCE = new ContentLambdaD();

    public ContentLambdaD() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeContext composer = (ComposeContext) composerArg;
        // Skips only if the masked change flags are 2 and the composer permits it; otherwise it
        // emits nothing.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer.canSkip()) {
            composer.skipCurrentGroup();
        }
        return UnitObject.instance;
    }
}
