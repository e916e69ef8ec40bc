package io.app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Click on one gradient swatch: marks it selected, redraws the list and passes the gradient to
 * the adapter's listener (the background panel).
 */
public final class GradientClickListener implements View.OnClickListener {
    public final GradientAdapter adapter;
    public final int position;
    public final GradientAdapter.GradientViewHolder holder;
    public final GradientDrawable gradient;

    public GradientClickListener(GradientAdapter adapter, int position, GradientAdapter.GradientViewHolder holder, GradientDrawable gradient) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.gradient = gradient;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onGradientClick(gradient);
    }
}
