package io.app.core;

public final class ContentLambdaC extends LambdaBase implements TwoArgFunction {
    public static final ContentLambdaC INSTANCE = new ContentLambdaC();

    public ContentLambdaC() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeContext composer = (ComposeContext) composerArg;
        // When the masked flags equal 2 and skipping is allowed, the current group is skipped.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer.canSkip()) {
            composer.skipCurrentGroup();
        }
        return UnitObject.instance;
    }
}
