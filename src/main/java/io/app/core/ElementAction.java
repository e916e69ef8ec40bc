/*
 * Turns the picked element into an EffectTemplate and hands it to TemplateClickHandler, along with
 * the GlobalClass application, a FirebaseAnalytics instance and the context's activity. It then
 * clears the home view model's selection. The handler runs before the selection is cleared, and
 * both steps happen on each invoke.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.ui.home.ComposeHomeActivity;
import com.evnovik.typography.ui.home.HomeVm;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The element sheet's button (PreviewStateContent -> ElementKt.Element): opens the element in the
 * editor through TemplateClickHandler (the upgrade screen when it is locked and the user has no
 * pro), then hides the sheet.
 */
public final class ElementAction extends Lambda implements Function0 {
    public final Context $context;
    public final ElementState $value;

    public ElementAction(Context context, ElementState value) {
        super(0);
        this.$context = context;
        this.$value = value;
    }

    @Override
    public Object invoke() {
        // Requires the ElementStateHolder case of ElementState; the cast fails for any other
        // state.
        TemplatePayload element = ((ElementState.ElementStateHolder) this.$value).elementState.element;
        // Only the id, tile id, raw type, pro flag, ratio, video preview and thumbnail are copied
        // from the payload; the template's other fields keep their defaults.
        EffectTemplate template = new EffectTemplate();
        template.setId(element.templateId);
        template.setTileId(element.tileId);
        template.setRawType(element.rawType);
        template.setProTemplate(element.isPro);
        template.setAspectRatio((float) element.ratio);
        template.setVideoPreview(element.videoPreviewUrl);
        template.setThumbnail(element.thumbnailUrl);
        // The application context must be the GlobalClass application, or this cast fails.
        GlobalClass global = (GlobalClass) this.$context.getApplicationContext();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.$context);
        Activity activity = TemplateAction.activityOf(this.$context);
        new TemplateClickHandler(template, global, firebaseAnalytics, new AnalyticsHolder(firebaseAnalytics), activity).run();
        hideSheet(activity);
        return Unit.INSTANCE;
    }

    /** Clears the home screen's picked element, which hides its sheet. */
    static void hideSheet(Activity activity) {
        // From any other activity, or a null one, the selection is left as it is.
        if (activity instanceof ComposeHomeActivity) {
            new ViewModelProvider((ViewModelStoreOwner) activity).get(HomeVm.class).getSelectedElement().setValue(null);
        }
    }
}
