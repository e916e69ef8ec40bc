/*
 * Composable content that renders the holder's current ElementState. It shows an Element screen
 * for ElementStateHolder, a TemplateScreen for Wrapped, and nothing for any other or a null state.
 * Actions built from the context and the state are handed to the chosen screen.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class PreviewStateContent extends Lambda implements Function2 {
    public final Context $context;
    public final PreviewStateHolder $stateHolder;

    public PreviewStateContent(PreviewStateHolder previewStateHolder, Context context) {
        super(2);
        this.$stateHolder = previewStateHolder;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // nothing changed and the composer may skip: reuse the previous content
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ElementState value = (ElementState) this.$stateHolder.getState().getValue();
            if (value != null) {
                Context context = this.$context;
                if (value instanceof ElementState.ElementStateHolder) {
                    // Each branch opens a replaceable group with its own key, so a change of state
                    // type swaps the content instead of reusing the old group.
                    composer.startReplaceableGroup(987370484);
                    ElementKt.Element(((ElementState.ElementStateHolder) value).elementState, new ElementAction(context, value), composer, 8, 0);
                } else if (value instanceof ElementState.Wrapped) {
                    composer.startReplaceableGroup(987371040);
                    TemplateScreenKt.TemplateScreen(((ElementState.Wrapped) value).state, new TemplateAction(value, context), composer, 8, 0);
                } else {
                    // The empty branch still opens a group, so the single endReplaceableGroup
                    // below stays balanced.
                    composer.startReplaceableGroup(987372057);
                }
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
