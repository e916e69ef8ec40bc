/*
 * Shows each JSON hit in the shared list as a full-width image cell and passes taps to a listener
 * that can be set at any time. The adapter never changes the list itself, so its owner must call
 * notifyDataSetChanged after adding or clearing hits.
 */
package io.app.core;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import java.util.List;

/**
 * Grid of stock image hits (Pixabay JSON items). The list is kept by reference: the loader's pages
 * are added to it. A tap passes the item to the listener.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {
    public interface Listener {
        void onImageClick(JSONObject item);
    }

    public final List<JSONObject> images;
    public Listener listener;

    public ImageGridAdapter(List<JSONObject> images) {
        this.images = images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Full width with wrap_content height and adjustViewBounds lets each cell follow the
        // loaded image's aspect ratio.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        JSONObject item = images.get(position);
        // Loads webformatURL, or previewURL when the item has no webformatURL.
        Glide.with(holder.imageView).load(item.optString("webformatURL", item.optString("previewURL")))
                .into(holder.imageView);
        // The listener field is read at tap time, not at bind time, so a listener set after
        // binding still gets taps. With no listener set, a tap does nothing.
        holder.imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size directly, so the count shown changes only once the owner
        // notifies the adapter.
        return images.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
