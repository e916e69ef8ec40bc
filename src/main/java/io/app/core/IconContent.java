package io.app.core;

public final class IconContent extends LambdaBase implements Func2 {
    public static final IconContent INSTANCE = new IconContent();

    public IconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // This content emits nothing. It only honours a skip when the masked bits equal 2.
        if ((((Number) obj2).intValue() & 0xb ^ 0x2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
