/*
 * Runs when an effect template is chosen: it logs selection events and opens the next screen. A
 * pro template picked by a user without pro status counts as locked, is logged as locked and goes
 * to a ProEditMock preview; every other case logs a plain selection and opens MainActivity with
 * the template's tile id. The constructor captures all five collaborators and run only reads them.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.MainActivity;
import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.ui.proEditMock.ProEditMock;

public final class TemplateClickHandler implements Runnable {

    public final EffectTemplate template;

    public final GlobalClass global;

    public final FirebaseAnalytics firebaseAnalytics;

    public final AnalyticsHolder analyticsUtils;

    public final Activity activity;

    @Override
    public final void run() {
        // Each captured reference is checked first, so a null one throws before any event is
        // logged or any screen is started.
        Intrinsics.checkNotNullParameter(template, "$template");
        Intrinsics.checkNotNullParameter(global, "$global");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "$firebaseAnalytics");
        Intrinsics.checkNotNullParameter(analyticsUtils, "$analyticsUtils");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Locked only when both hold; for example a pro template with global.isPro true takes the
        // else branch exactly like a free template.
        if (template.isProTemplate() && !global.isPro) {
            // The generic locked event goes through firebaseAnalytics, while the per-type events
            // below go through analyticsUtils.analytics.
            firebaseAnalytics.logEvent("LockedTemplateSelected", null);

            // Type names match exactly and case-sensitively; a null or other type logs no type
            // event but still navigates. For example LOGO on a locked template logs
            // LockedTemplateSelected, then LockedLOGOTemplateSelected.
            String type = template.getRawType();
            if (type != null) {
                switch (type) {
                    case "TEXT":
                        analyticsUtils.analytics.logEvent("LockedTEXTTemplateSelected", null);
                        break;
                    case "LOGO":
                        analyticsUtils.analytics.logEvent("LockedLOGOTemplateSelected", null);
                        break;
                    case "YT_ELEMENT":
                        analyticsUtils.analytics.logEvent("LockedYT_ELEMENTTemplateSelected", null);
                        break;
                }
            }
            // The preview screen gets only the template's video preview, under the videoPreview
            // key, and no tile id.
            activity.startActivity(new Intent(activity, ProEditMock.class).putExtra("videoPreview", template.getVideoPreview()));
        } else {

            String type = template.getRawType();
            if (type != null) {
                switch (type) {
                    case "TEXT":
                        analyticsUtils.analytics.logEvent("TEXTTemplateSelected", null);
                        break;
                    case "LOGO":
                        analyticsUtils.analytics.logEvent("LOGOTemplateSelected", null);
                        break;
                    case "YT_ELEMENT":
                        analyticsUtils.analytics.logEvent(
                                "YT_ELEMENTTemplateSelected",
                                null);
                        break;
                }
            }
            Intent intent = new Intent(activity, MainActivity.class);
            // Only the tile id is passed here, under MAIN_ACTIVITY_EFFECT_ID; the video preview is
            // not sent on this path.
            intent.putExtra("MAIN_ACTIVITY_EFFECT_ID", template.getTileId());
            activity.startActivity(intent);
        }
    }

    public TemplateClickHandler(
            EffectTemplate effectTemplate,
            GlobalClass global,
            FirebaseAnalytics firebaseAnalytics,
            AnalyticsHolder analyticsUtils,
            Activity it) {
        this.template = effectTemplate;
        this.global = global;
        this.firebaseAnalytics = firebaseAnalytics;
        this.analyticsUtils = analyticsUtils;
        this.activity = it;
    }
}
