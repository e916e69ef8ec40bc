package io.app.core;

/**
 * Default onTemplateClicked. It ignores the item but still rejects null.
 */
public final class IgnoreCategoryChange extends Lambda implements Function1 {
    public static final IgnoreCategoryChange INSTANCE = new IgnoreCategoryChange();

    @Override
    public Object invoke(Object obj) {
        ShimmerCategoryItem it = (ShimmerCategoryItem) obj;
        // Throws on a null item even though the item is not used.
        Intrinsics.checkNotNullParameter(it, "it");
        return UnitResult.instance;
    }

    public IgnoreCategoryChange() {
        super(1);
    }
}
