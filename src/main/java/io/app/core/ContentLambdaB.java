package io.app.core;

public final class ContentLambdaB extends LambdaBase implements TwoArgFunction {
    public static final ContentLambdaB INSTANCE = new ContentLambdaB();

    public ContentLambdaB() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeContext composer = (ComposeContext) composerArg;
        // Nothing is emitted either way; the group is skipped only for masked flags 2 when
        // allowed.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer.canSkip()) {
            composer.skipCurrentGroup();
        }
        return UnitObject.instance;
    }
}
