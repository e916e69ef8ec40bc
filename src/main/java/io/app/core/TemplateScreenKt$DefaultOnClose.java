package io.app.core;

/**
 * Shared no-op, used when TemplateScreen is called without onClose.
 */
public final class TemplateScreenKt$DefaultOnClose extends Lambda implements ComposeFunction0 {
    public static final TemplateScreenKt$DefaultOnClose INSTANCE = new TemplateScreenKt$DefaultOnClose();

    public TemplateScreenKt$DefaultOnClose() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.INSTANCE;
    }
}
