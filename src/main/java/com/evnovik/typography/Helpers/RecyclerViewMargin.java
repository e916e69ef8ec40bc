package com.evnovik.typography.Helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Equal margins around the items of a grid with the given number of columns. */
public class RecyclerViewMargin extends RecyclerView.ItemDecoration {
    private final int margin;
    private final int columns;

    public RecyclerViewMargin(int margin, int columns) {
        this.margin = margin;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // Items of the first row get the top margin; every item gets the bottom one.
        if (position < columns) {
            outRect.top = margin;
        }
        outRect.bottom = margin;
        outRect.left = margin;
        outRect.right = margin;
    }
}
