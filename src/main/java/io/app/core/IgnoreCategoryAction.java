package io.app.core;

/**
 * Default onRetry: a shared instance that does nothing.
 */
public final class IgnoreCategoryAction extends Lambda implements Function0 {
    public static final IgnoreCategoryAction INSTANCE = new IgnoreCategoryAction();

    public IgnoreCategoryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitResult.instance;
    }
}
