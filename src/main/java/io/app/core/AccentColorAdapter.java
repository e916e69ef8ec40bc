/*
 * Shows a list of TextTileEntry items as round colour swatches in a RecyclerView and passes taps
 * to an optional Listener. Each cell is a plain View built in code, 40dp square, so no layout file
 * is inflated. Binding paints each cell with a new oval GradientDrawable. The adapter keeps the
 * list it was given by reference, so changes to that list show only after the adapter is notified.
 */
package io.app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The editor's accent-colour list (TileEditor.refreshAccentColors, rvAccentColors): one swatch per
 * entry, its solid colour or its gradient; a tap goes to listener.
 */
public final class AccentColorAdapter extends RecyclerView.Adapter<AccentColorAdapter.ViewHolder> {
    public final List<TextTileEntry> accents;
    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still gets the
     * taps; while it is null, taps do nothing.
     */
    public Listener listener;

    public interface Listener {
        void onAccentClicked(TextTileEntry entry, int position);
    }

    public AccentColorAdapter(List<TextTileEntry> accents) {
        this.accents = accents;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // Converts 40dp to pixels, e.g. 120px at density 3; each margin is an eighth of that, 15px
        // at the same density.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        swatch.setLayoutParams(params);
        return new ViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextTileEntry entry = accents.get(position);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Two or more colours make a gradient. With one colour, colors[0] is used; with a null
        // array, entry.color is used.
        if (entry.colors != null && entry.colors.length > 1) {
            drawable.setColors(entry.colors);
        } else {
            drawable.setColor(entry.colors != null && entry.colors.length == 1 ? entry.colors[0] : entry.color);
        }
        holder.itemView.setBackground(drawable);
        holder.itemView.setContentDescription(entry.name);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The holder's position is read at tap time because the bound position can be
                // stale after the list changes.
                listener.onAccentClicked(entry, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return accents == null ? 0 : accents.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
