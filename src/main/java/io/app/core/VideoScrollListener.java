/*
 * Pages the stock video list: when the list cannot scroll further down and no load is in progress,
 * it asks the fragment's VideoLoader for the next page or reports that none is left.
 */
package io.app.core;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

public final class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final Snackbar snackbar;
    public final BackgroundPanelFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        SessionTracker.decrypt(4189159532955903915L);
        // At the bottom of the list: load the next page if one is left
        if (!rv.canScrollVertically(1) && !this.snackbar.isShown()) {
            this.snackbar.show();
            VideoLoader loader = this.fragment.videoLoader;
            Context context = fragment.requireContext();
            int currentPage = loader.totalResults / VideoLoader.PAGE_SIZE;
            int maxPage = loader.page;
            if (currentPage >= maxPage) {
                loader.page = maxPage + 1;
                loader.load(context, loader.query);
                Log.i(SessionTracker.decrypt(4189058747253335979L), SessionTracker.decrypt(4189058712893597611L) + currentPage + SessionTracker.decrypt(4189058665648957355L) + loader.page);
            } else {
                Log.i(SessionTracker.decrypt(4189058657059022763L), SessionTracker.decrypt(4189058622699284395L));
                Toast.makeText(context, SessionTracker.decrypt(4189058493850265515L), Toast.LENGTH_LONG).show();
            }
        }
    }

    public VideoScrollListener(Snackbar snackbar, BackgroundPanelFragment fragment) {
        this.snackbar = snackbar;
        this.fragment = fragment;
    }
}
