package io.app.core;

public final class ComposableSingletons$Lambda extends Lambda implements ComposeFunction2 {
    public static final ComposableSingletons$Lambda INSTANCE = new ComposableSingletons$Lambda();

    public ComposableSingletons$Lambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Emits nothing. It only skips the group when nothing changed and skipping is allowed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
