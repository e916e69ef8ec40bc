/*
 * Click handler for one image-grid cell. When the owning adapter has a callback, it starts showing
 * and downloading that item's large image in the callback's ImageFragment. It reads the URL from
 * the item's JSON, puts the fragment's preview into loading and shows the progress view and the
 * cell's loading indicator. Then it starts an ImageDownloader whose DownloadListener is given the
 * fragment and the cell.
 */
package io.app.core;

import android.util.Log;
import android.view.View;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageClickListener implements View.OnClickListener {
    public final ImageGridAdapter owner;

    public final JSONObject item;
    public final ImageGridAdapter.ImageHolder holder;

    public ImageClickListener(ImageGridAdapter image, JSONObject item, ImageGridAdapter.ImageHolder holder) {
        this.owner = image;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        ImageGridAdapter.Callback callback = owner.callback;
        if (callback != null) {
            JSONObject item = this.item;
            ImageGridAdapter.ImageHolder holder = this.holder;
            // The callback must be a FragmentImageCallback; any other implementation fails this
            // cast.
            ImageFragment fragment = ((FragmentImageCallback) callback).fragment;
            Objects.requireNonNull(fragment);
            try {
                // Read first, so a missing largeImageURL key throws before any view changes, and
                // the exception is only printed.
                String url = item.getString("largeImageURL");
                fragment.preview.setMode(3);
                fragment.state.current = null;
                fragment.preview.getLoader().load(url);
                // 0 is View.VISIBLE and 8 is View.GONE: the progress view is shown and the empty
                // and error views are hidden.
                fragment.progressView.setVisibility(0);
                fragment.emptyView.setVisibility(8);
                fragment.errorView.setVisibility(8);
                holder.loadingIndicator.setVisibility(0);
                (fragment.downloader = new ImageDownloader(fragment.context, url, "temp/imgs")).start();
                Log.i("Fragment", "setImage: " + url);
                fragment.downloader.listener = new DownloadListener(fragment, holder);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
