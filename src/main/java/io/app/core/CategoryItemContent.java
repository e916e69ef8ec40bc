/*
 * Composes one item of a category row. Given the lazy list's index, it takes that template from
 * the list it was built with and draws its TemplateView with the enabled flag and the click and
 * like callbacks. CategoryListContent builds one instance per invoke, and the lazy list calls it
 * for each index it shows.
 */
package io.app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** One item of a category row (CategoryListContent): the template card of the template at the index. */
public final class CategoryItemContent extends Lambda implements Function4 {
    public final List<TemplateState> templates;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function1 onLiked;

    public CategoryItemContent(List<TemplateState> templates, boolean enabled, Function1 onClick, Function1 onLiked) {
        super(4);
        this.templates = templates;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLiked = onLiked;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        // The index is within 0 to templates.size minus 1, because CategoryListContent registers
        // exactly that item count; an index outside that range would throw from get.
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        // The click callback goes in the third position and the like callback in the fourth, in
        // the order TemplateView takes them.
        TemplateViewKt.TemplateView(this.templates.get(index), this.enabled, this.onClick, this.onLiked, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
