package io.app.core;

public final class UnitAction2 extends Lambda implements ErrorThrowable {
    public static final UnitAction2 INSTANCE = new UnitAction2();

    public UnitAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.instance;
    }
}
