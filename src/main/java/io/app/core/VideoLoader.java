package io.app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Stock video search of the background panel (Pixabay's video API), PAGE_SIZE hits a page. query
 * holds the search URL last loaded; page is the page it asks for. The listener hears each page on
 * the main thread.
 */
public final class VideoLoader {
    public static final String BASE_URL = "https://pixabay.com/api/videos/";
    public static final int PAGE_SIZE = 20;

    public interface VideoLoadListener {
        void onLoaded(List<StockVideo> loaded);

        void onError(LoadError error);
    }

    public VideoLoadListener listener;
    public String query;
    public int page = 1;
    /** Hits the search reports in total. */
    public int totalResults;

    /** The search URL of one category, at the setting typography.stockVideosUrl (the backend stand-in's stock/videos/), else BASE_URL. */
    public static String searchUrl(String category) {
        return Uri.parse(System.getProperty("typography.stockVideosUrl", BASE_URL)).buildUpon().appendQueryParameter("q", category).build().toString();
    }

    public final void load(Context context, String url) {
        this.query = url;
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            String pageUrl = Uri.parse(url).buildUpon()
                    .appendQueryParameter("page", String.valueOf(page))
                    .appendQueryParameter("per_page", String.valueOf(PAGE_SIZE))
                    .build().toString();
            request = new Request.Builder().url(pageUrl).build();
        } catch (RuntimeException e) {
            // Not an http(s) URL: reported like a failed page.
            main.post(() -> {
                if (listener != null) {
                    listener.onError(new LoadError(e.getMessage(), e));
                }
            });
            return;
        }
        StockPage.fetch(request, new StockPage.Result() {
            @Override
            public void onPage(int total, List<JSONObject> hits) {
                totalResults = total;
                List<StockVideo> videos = new ArrayList<>();
                for (JSONObject hit : hits) {
                    StockVideo video = StockVideo.fromJson(hit);
                    if (video.url != null) {
                        videos.add(video);
                    }
                }
                if (listener != null) {
                    listener.onLoaded(videos);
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
