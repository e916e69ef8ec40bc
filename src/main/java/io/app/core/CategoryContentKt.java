package io.app.core;

import androidx.compose.runtime.Composer;

/** The See all screen's body under its title bar: the template grid of the category. */
public final class CategoryContentKt {
    public static void CategoryContent(SingleCategoryViewModel state, Composer composer, int changed) {
        SingleCategoryScreenKt.SingleCategoryContent(state, composer, changed);
    }
}
