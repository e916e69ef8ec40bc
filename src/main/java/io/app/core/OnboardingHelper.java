package io.app.core;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The one-time hint on the pre-made templates (CategoryAdapter's first row, on the first launch):
 * a snackbar on that row telling to tap a template.
 */
public final class OnboardingHelper {
    public final Context context;
    public final RecyclerView.ViewHolder holder;
    public final int step;

    public OnboardingHelper(Context context, RecyclerView.ViewHolder holder, int step) {
        this.context = context;
        this.holder = holder;
        this.step = step;
        Snackbar.make(holder.itemView, R.string.onboard_pre_made_template, Snackbar.LENGTH_LONG).show();
    }
}
