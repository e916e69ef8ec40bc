package io.app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stock image search of the background panel (Pixabay's image API: the items carry largeImageURL).
 * One page of PAGE_SIZE hits per load; the listener hears each page on the main thread.
 */
public final class ImageLoader {
    public static final String BASE_URL = "https://pixabay.com/api/";
    public static final int PAGE_SIZE = 20;
    private static final OkHttpClient CLIENT = new OkHttpClient();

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
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onError(new LoadError(e.getMessage(), e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                List<JSONObject> hits = new ArrayList<>();
                LoadError error = null;
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    JSONObject json = new JSONObject(r.body().string());
                    totalHits = json.optInt("totalHits");
                    JSONArray array = json.optJSONArray("hits");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        hits.add(array.getJSONObject(i));
                    }
                } catch (Exception e) {
                    error = new LoadError(e.getMessage(), e);
                }
                final LoadError failure = error;
                main.post(() -> {
                    if (listener == null) {
                        return;
                    }
                    if (failure != null) {
                        listener.onError(failure);
                    } else {
                        listener.onLoaded(hits);
                    }
                });
            }
        });
    }
}
