/*
 * Does nothing and returns Unit; TemplateScreen uses its single shared instance as the close
 * action when bit 2 of defaultFlags is set.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class TemplateScreenKt$DefaultOnClose extends Lambda implements Function0 {
    public static final TemplateScreenKt$DefaultOnClose INSTANCE = new TemplateScreenKt$DefaultOnClose();

    public TemplateScreenKt$DefaultOnClose() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
