package io.app.core;

public final class TextContent extends LambdaBase implements Func2 {
    public static final TextContent INSTANCE = new TextContent();

    public TextContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // This content emits nothing. It only honours a skip when the masked bits equal 2.
        if ((((Number) obj2).intValue() & 11 ^ 0x2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
