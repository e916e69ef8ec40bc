/*
 * Shows each StockVideo of a list as a full-width picture that Glide loads from its thumbnailUrl,
 * and reports a tapped row to the listener set on the adapter. The list is held as given, so
 * getItemCount follows its current size.
 */
package io.app.core;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/** Grid of stock videos (their preview pictures); a tap passes the video to the listener. */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder> {
    public interface Listener {
        void onVideoClick(StockVideo video);
    }

    public final List<StockVideo> videos;
    /**
     * May be null or replaced at any time; each tap reads it then, so a tap with no listener does
     * nothing.
     */
    public Listener listener;

    public VideoListAdapter(List<StockVideo> videos) {
        this.videos = videos;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // With a wrap_content height, each row's height follows the picture's aspect ratio at full
        // width.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new VideoHolder(imageView);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        StockVideo video = videos.get(position);
        Glide.with(holder.imageView).load(video.thumbnailUrl).into(holder.imageView);
        // Each bind sets a new click listener, so a recycled holder reports the video it was bound
        // to last.
        holder.imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoClick(video);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public VideoHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
