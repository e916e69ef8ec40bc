/*
 * Lambda that Compose stores to redraw a section title. When called, it draws SectionTitle again
 * with the spec, title and flags captured at construction.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart of SingleCategoryScreenKt.SectionTitle with the same arguments. */
public final class SectionTitleCallback extends Lambda implements Function2 {
    public final SwipeSpec spec;
    public final String title;
    public final int changed;

    public SectionTitleCallback(SwipeSpec spec, String title, int changed) {
        super(2);
        this.spec = spec;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both arguments Compose passes are handled this way: the changed value passed in is
        // ignored, and the flags saved at construction are sent with bit 0 set, e.g. a saved 6
        // becomes 7.
        SingleCategoryScreenKt.SectionTitle(this.spec, this.title, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
