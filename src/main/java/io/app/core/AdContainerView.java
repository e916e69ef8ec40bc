/*
 * ViewGroup that sizes and centres a single ad view. Measurement uses the first child when it
 * exists and is not GONE (visibility 8); otherwise it falls back to the configured banner size
 * converted to pixels. Both paths are then raised to the suggested minimum size and reconciled
 * with the parent's measure specs, and layout centres that same child inside the bounds it was
 * given.
 */
package io.app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdContainerView extends ViewGroup {

    protected AdContainerView() {
        super(null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int currentHeight = 0;
        View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != 8) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            currentHeight = child.getMeasuredHeight();
        } else {
            BannerSize adSize = null;
            try {
                adSize = this.getAdSize();
            } catch (NullPointerException e) {
                // When reading the ad size throws NullPointerException, the error is logged and
                // adSize stays null, so both dimensions stay 0 unless the minimums below raise
                // them.
                AdsUtils.logError("Unable to retrieve ad size.", e);
            }

            if (adSize != null) {
                Context context = this.getContext();
                width = adSize.widthInPixels(context);
                currentHeight = adSize.heightInPixels(context);
            }

        }
        width = Math.max(width, this.getSuggestedMinimumWidth());
        currentHeight = Math.max(currentHeight, this.getSuggestedMinimumHeight());
        // resolveSize lets an EXACTLY spec override the wanted size and caps it at the spec size
        // under AT_MOST.
        this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(currentHeight, heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != 8) {
             int childWidth = child.getMeasuredWidth();
             int childHeight = child.getMeasuredHeight();
             // Centres horizontally within this view's own width; for a width of 400 and a 320 px
             // child, childLeft is (400 - 320) / 2 = 40. A child wider than the container gets a
             // negative offset and overhangs both sides equally.
             int childLeft = (right - left - childWidth) / 2;
             int childTop = (bottom - top - childHeight) / 2;
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }

    }

    public final String getAdUnitId() {
        throw null;
    }

    public final void setAdUnitId(String adUnitId) {
        throw null;
    }

    public final BannerSize getAdSize() {
        throw null;
    }

    public final void setAdSize(BannerSize size) {
        throw null;
    }

    public final AdEventListener getAdListener() {
        throw null;
    }

    public final void setAdListener(AdEventListener listener) {
        throw null;
    }


}
