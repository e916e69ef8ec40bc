package io.app.core;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Request;

/**
 * Stock image search of the background panel (Pixabay's image API: the items carry largeImageURL).
 * One page of PAGE_SIZE hits per load; the listener hears each page on the main thread.
 */
public final class ImageLoader {
    public static final String BASE_URL = "https://pixabay.com/api/";
    public static final int PAGE_SIZE = 20;

    public interface Listener {
        void onLoaded(List<JSONObject> images);

        void onError(LoadError error);
    }

    public final Context context;
    public int page = 1;
    public String query;
    public String url;
    /** Hits the search reports in total; the last page is reached at page * PAGE_SIZE >= it. */
    public int totalHits;
    public Listener listener;

    /** The search's address: the setting typography.stockImagesUrl (the backend stand-in's stock/images/), else BASE_URL. */
    public static String baseUrl() {
        return System.getProperty("typography.stockImagesUrl", BASE_URL);
    }

    public ImageLoader(Context context) {
        this.context = context;
    }

    public final String buildUrl() {
        return Uri.parse(baseUrl()).buildUpon()
                .appendQueryParameter("q", query)
                .appendQueryParameter("image_type", "photo")
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("per_page", String.valueOf(PAGE_SIZE))
                .build().toString();
    }

    /** A new search: page 1 of query. */
    public final void applyQuery(String query) {
        this.query = query;
        this.page = 1;
        this.url = buildUrl();
    }

    public final boolean hasNextPage() {
        return page * PAGE_SIZE < totalHits;
    }

    /** Requests the next page and loads it. */
    public final void loadNextPage() {
        page++;
        url = buildUrl();
        load();
    }

    public final void load() {
        StockPage.fetch(new Request.Builder().url(url).build(), new StockPage.Result() {
            @Override
            public void onPage(int total, List<JSONObject> hits) {
                totalHits = total;
                if (listener != null) {
                    listener.onLoaded(hits);
                }
            }

            @Override
            public void onError(LoadError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }
}
