/*
 * Fills a lazy list with one item per template of the category state. A key lambda maps each index
 * to that template's id, and CategoryItemContent composes the card. The templates list is read
 * once per invoke and captured by both lambdas, so keys and cards always index the same list.
 */
package io.app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Row content of a category section (ShimmerCategoryPreviews.ShimmerCategoryContent): one template
 * card per template of the category, keyed by template id.
 */
public final class CategoryListContent extends Lambda implements Function1 {
    public final CategoryState state;
    public final boolean enabled;
    public final Function1 onTemplateLiked;
    public final int changed;
    public final Function1 onTemplateClicked;

    public CategoryListContent(CategoryState state, boolean enabled, Function1 onTemplateLiked, int changed, Function1 onTemplateClicked) {
        super(1);
        this.state = state;
        this.enabled = enabled;
        this.onTemplateLiked = onTemplateLiked;
        this.changed = changed;
        this.onTemplateClicked = onTemplateClicked;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Captured as final so TemplateKey and CategoryItemContent share one list; if the state's
        // list changes, the next invoke builds fresh lambdas over the new list.
        final java.util.List<TemplateState> templates = this.state.getTemplates();
        // Stable keys let the lazy list keep an item's state with its template when templates
        // move. Compose lazy lists require unique keys, so two templates with the same id would
        // fail.
        final class TemplateKey extends Lambda implements Function1 {
            TemplateKey() {
                super(1);
            }

            @Override
            public Object invoke(Object indexArg) {
                int index = ((Number) indexArg).intValue();
                return templates.get(index).getId();
            }
        }
        // The item count comes from the same list the key and content lambdas index.
        // composableLambdaInstance wraps CategoryItemContent with a fixed key and tracking on,
        // giving the Function4 item content the lazy list expects.
        scope.items(templates.size(), new TemplateKey(), ShimmerListContent.NoContentType.INSTANCE,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new CategoryItemContent(templates, this.enabled, this.onTemplateClicked, this.onTemplateLiked)));
        return Unit.INSTANCE;
    }
}
