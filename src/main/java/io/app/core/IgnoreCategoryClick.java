package io.app.core;

/**
 * Default onTemplateLiked. It ignores the item but still rejects null.
 */
public final class IgnoreCategoryClick extends Lambda implements Function1 {
    public static final IgnoreCategoryClick INSTANCE = new IgnoreCategoryClick();

    @Override
    public Object invoke(Object obj) {
        ShimmerCategoryItem it = (ShimmerCategoryItem) obj;
        // Throws on a null item even though the item is not used.
        Intrinsics.checkNotNullParameter(it, "it");
        return UnitResult.instance;
    }

    public IgnoreCategoryClick() {
        super(1);
    }
}
