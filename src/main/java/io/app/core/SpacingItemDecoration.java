package io.app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing (in dp) around the cards of a grid of the given number of columns (AnimPickerFragment). */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacingDp;
    public final int spanCount;

    public SpacingItemDecoration(int spacingDp, int spanCount) {
        this.spacingDp = spacingDp;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = Math.round(spacingDp * view.getResources().getDisplayMetrics().density) / 2;
        outRect.set(half, half, half, half);
    }
}
