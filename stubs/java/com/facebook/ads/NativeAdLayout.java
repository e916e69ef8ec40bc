// Stand-in for com.facebook.ads.NativeAdLayout (Facebook Audience Network SDK, not served by any registry here).
// A plain FrameLayout that a native ad layout can hold.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
