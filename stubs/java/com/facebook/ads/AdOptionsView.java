// Stand-in for com.facebook.ads.AdOptionsView (Facebook Audience Network SDK, not served by any registry here).
// An empty view: the AdChoices icon is not drawn.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }

    public void setIconColor(int iconColor) {
    }
}
