/*
 * Runs one stock media search request on a shared OkHttp client and reads the JSON answer into a
 * total count and a list of hit objects. The call runs on OkHttp's own threads, while both the
 * page and any error are posted to the main looper, so Result is only called there.
 */
package io.app.core;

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

/** One page of a stock media search (ImageLoader, VideoLoader): the answer's totalHits and hits, heard on the main thread. */
final class StockPage {
    /**
     * One client serves every page, so all searches share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    interface Result {
        void onPage(int totalHits, List<JSONObject> hits);

        void onError(LoadError error);
    }

    private StockPage() {
    }

    static void fetch(Request request, Result result) {
        // Bound to the main looper rather than the caller's thread, so fetch may be called from
        // any thread.
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> result.onError(new LoadError(e.getMessage(), e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                List<JSONObject> hits = new ArrayList<>();
                int totalHits = 0;
                LoadError error = null;
                try (Response r = response) {
                    // A non-2xx code becomes an error such as "HTTP 404", which the catch below
                    // handles the same way as a parse failure.
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    JSONObject json = new JSONObject(r.body().string());
                    // A missing totalHits reads as 0, and a missing hits array leaves the list
                    // empty; neither counts as an error.
                    totalHits = json.optInt("totalHits");
                    JSONArray array = json.optJSONArray("hits");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        hits.add(array.getJSONObject(i));
                    }
                } catch (Exception e) {
                    error = new LoadError(e.getMessage(), e);
                }
                // Copied into final locals so the posted lambda can capture them.
                final LoadError failure = error;
                final int total = totalHits;
                main.post(() -> {
                    if (failure != null) {
                        result.onError(failure);
                    } else {
                        result.onPage(total, hits);
                    }
                });
            }
        });
    }
}
