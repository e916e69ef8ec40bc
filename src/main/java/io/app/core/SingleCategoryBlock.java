package io.app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The See all screen's sheet: the template screen of the picked template (preview, use, unlock);
 * its button uses the template with the backend's record of it (TemplateAction).
 */
public final class SingleCategoryBlock extends Lambda implements Function2 {
    public final SingleCategoryViewModel state;
    public final Context context;

    public SingleCategoryBlock(SingleCategoryViewModel state, Context context) {
        super(2);
        this.state = state;
        this.context = context;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TemplateState picked = this.state.getTemplateStateHolder().getValue();
        composer.startReplaceableGroup(-1013425111);
        if (picked != null) {
            ElementState.Wrapped value = new ElementState.Wrapped(new TemplateViewState(picked, this.state.findTemplate(picked.id)));
            TemplateScreenKt.TemplateScreen(value.state, new TemplateAction(value, this.context), composer, 8, 0);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
