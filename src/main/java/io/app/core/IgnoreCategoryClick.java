/*
 * A one-argument callback that casts its argument to TemplateState, rejects null and then does
 * nothing. ShimmerCategoryPreviews uses its shared INSTANCE as the default template-liked handler
 * when bit 4 of defaults is set.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class IgnoreCategoryClick extends Lambda implements Function1 {
    public static final IgnoreCategoryClick INSTANCE = new IgnoreCategoryClick();

    @Override
    public Object invoke(Object obj) {
        TemplateState it = (TemplateState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public IgnoreCategoryClick() {
        super(1);
    }
}
