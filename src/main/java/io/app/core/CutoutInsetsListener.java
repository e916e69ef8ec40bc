/*
 * Records the display cutout geometry in the ad preferences the first time window insets arrive.
 * It then applies the cutout layout to the activity and lets the view handle the insets as usual.
 * The stored value works as a once-only marker: any non-null value, even an empty one, skips the
 * recording on later calls.
 */
package io.app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public CutoutInsetsListener(DisplayCutoutHandler handler, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Activity activity = this.activity;
        if (((AdPreferencesStore) BaseAd.instance.preferencesProvider.getPreferences()).getCutoutInfo() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                AdPreferences preferences = BaseAd.instance.preferencesProvider.getPreferences();
                String str = "";
                // Each bounding rect is formatted from its left, top, right and bottom in the US
                // locale, and the pieces are joined with "|", so two rects give first|second.
                for (Rect rect : displayCutout.getBoundingRects()) {
                    String format = String.format(
                            Locale.US,
                            "",
                            Integer.valueOf(rect.left),
                            Integer.valueOf(rect.top),
                            Integer.valueOf(rect.right),
                            Integer.valueOf(rect.bottom));
                    if (!TextUtils.isEmpty(str)) {
                        String valueOf = String.valueOf(str);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 1);
                        sb.append(valueOf);
                        sb.append("|");
                        str = sb.toString();
                    }
                    String valueOf2 = String.valueOf(str);
                    String valueOf3 = String.valueOf(format);
                    if (valueOf3.length() != 0) {
                        str = valueOf2.concat(valueOf3);
                    } else {
                        str = new String(valueOf2);
                    }
                }
                ((AdPreferencesStore) preferences).setCutoutInfo(str);
            } else {
                ((AdPreferencesStore) BaseAd.instance.preferencesProvider.getPreferences()).setCutoutInfo("");
            }
        }
        // Runs on every inset pass, whether or not the info was just recorded.
        DisplayCutoutHandler.applyCutoutLayout(false, activity);
        return view.onApplyWindowInsets(windowInsets);
    }
}
