package io.app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** A placeholder card (a null item of TemplateAdapter2) shimmering while a page loads. */
public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerViewHolder(View view) {
        super(view);
        this.shimmerLayout = (ShimmerFrameLayout) view;
    }
}
