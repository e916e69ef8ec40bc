/*
 * Composable lambda that either skips or draws the section title with the view model's current
 * category title.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The See all screen's top bar: the collapsing title bar with the category's title. */
public final class SheetHeaderBlock extends Lambda implements Function2 {
    public final SwipeSpec spec;
    public final SingleCategoryViewModel state;

    public SheetHeaderBlock(SwipeSpec spec, SingleCategoryViewModel state) {
        super(2);
        this.spec = spec;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Java binds & before ^, so this is zero only when the flags masked by 11 equal 2. Flags
        // of 2 skip while the composer can skip; 3 gives 3 ^ 2 = 1 and redraws.
        if ((((Number) p2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null title is drawn as an empty string, so SectionTitle always gets a non-null
            // text.
            String title = this.state.getCategoryTitle();
            SingleCategoryScreenKt.SectionTitle(this.spec, title == null ? "" : title, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
