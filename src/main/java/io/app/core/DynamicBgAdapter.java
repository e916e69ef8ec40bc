/*
 * RecyclerView adapter that builds each row as a square ImageView and loads the pattern's path
 * into it with Glide. It frames the item at selectedPosition. A tap stores the tapped position,
 * rebinds all rows so that only that item is framed, and then calls the listener, if one is set,
 * with the pattern and its position.
 */
package io.app.core;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Row of the pattern backgrounds: one preview per pattern, the selected one framed. A tap selects
 * the pattern and passes it to the listener (the background panel).
 */
public final class DynamicBgAdapter extends RecyclerView.Adapter<DynamicBgAdapter.PatternHolder> {
    public interface Listener {
        void onPatternClick(PatternItem pattern, int position);
    }

    public final List<PatternItem> patterns;
    public Listener listener;
    /** -1 matches no position, so no pattern is framed. */
    public int selectedPosition = -1;

    public DynamicBgAdapter(List<PatternItem> patterns) {
        this.patterns = patterns;
    }

    @Override
    public PatternHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The side length goes through ViewUtils.dpToPx, while the margins and the frame padding
        // are plain pixel values.
        int size = ViewUtils.dpToPx(60);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(8, 8, 8, 8);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PatternHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PatternHolder holder, int position) {
        PatternItem pattern = patterns.get(position);
        Glide.with(holder.imageView).load(pattern.path).into(holder.imageView);
        // The white background shows through the 6px padding and forms a border around the
        // selected preview. Other items have no padding and a transparent background.
        holder.imageView.setPadding(selectedPosition == position ? 6 : 0, selectedPosition == position ? 6 : 0,
                selectedPosition == position ? 6 : 0, selectedPosition == position ? 6 : 0);
        holder.imageView.setBackgroundColor(selectedPosition == position ? Color.WHITE : Color.TRANSPARENT);
        holder.imageView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because rows may
            // have moved since. NO_POSITION means the holder is no longer bound to an item, so the
            // tap is dropped.
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = current;
            // Both the previously framed row and the newly framed row must redraw, and the old
            // position is not kept, so every row is rebound.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onPatternClick(patterns.get(current), current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    public static final class PatternHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PatternHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
