// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network SDK, not served by any registry here).
// A plain empty FrameLayout: no ad media is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
