/*
 * A one-argument callback that casts its argument to TemplateState, rejects null and then does
 * nothing. ShimmerCategoryPreviews uses its shared INSTANCE as the default template-clicked
 * handler when bit 8 of defaults is set.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class IgnoreCategoryChange extends Lambda implements Function1 {
    public static final IgnoreCategoryChange INSTANCE = new IgnoreCategoryChange();

    @Override
    public Object invoke(Object obj) {
        TemplateState it = (TemplateState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public IgnoreCategoryChange() {
        super(1);
    }
}
