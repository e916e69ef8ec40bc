/*
 * Turns the sheet's selected template into an EffectTemplate and passes it, with the app object,
 * analytics and the hosting activity, to TemplateClickHandler, then hides the sheet. When no
 * template is selected, nothing happens.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.evnovik.typography.Models.GlobalClass;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The template sheet's button (PreviewStateContent -> TemplateScreen): uses the shown template through
 * TemplateClickHandler, which opens the editor, or the upgrade screen for a locked pro template when the
 * user has no pro; then the sheet hides.
 */
public final class TemplateAction extends Lambda implements Function0 {
    public final ElementState $value;
    public final Context $context;

    public TemplateAction(ElementState value, Context context) {
        super(0);
        this.$value = value;
        this.$context = context;
    }

    @Override
    public Object invoke() {
        // The value must be the wrapped element state; any other ElementState variant fails this
        // cast.
        TemplateState selected = ((ElementState.Wrapped) this.$value).state.selectedTemplate;
        if (selected == null) {
            return Unit.INSTANCE;
        }
        // Copied field by field, so the handler sees the same id, tile, type, pro flag, ratio and
        // media as the card.
        EffectTemplate template = new EffectTemplate();
        template.setId(selected.id);
        template.setTileId(selected.tileId);
        template.setRawType(selected.rawType);
        template.setProTemplate(selected.isPro);
        template.setAspectRatio(selected.aspectRatio);
        template.setVideoPreview(selected.video);
        template.setThumbnail(selected.imageSource);
        // The application context is expected to be the app's GlobalClass.
        GlobalClass global = (GlobalClass) this.$context.getApplicationContext();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.$context);
        Activity activity = activityOf(this.$context);
        new TemplateClickHandler(template, global, firebaseAnalytics, new AnalyticsHolder(firebaseAnalytics), activity).run();
        ElementAction.hideSheet(activity);
        return Unit.INSTANCE;
    }

    /**
     * Walks the ContextWrapper chain through base contexts until it reaches an Activity; for
     * example, a themed wrapper around an activity yields that activity. A chain that ends in
     * another kind of context fails the cast.
     */
    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
