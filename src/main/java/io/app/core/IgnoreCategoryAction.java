/*
 * A zero-argument callback that does nothing and returns Unit. Its single shared INSTANCE is the
 * default retry action in ShimmerCategoryPreviews.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class IgnoreCategoryAction extends Lambda implements Function0 {
    public static final IgnoreCategoryAction INSTANCE = new IgnoreCategoryAction();

    public IgnoreCategoryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
