package io.app.core;

import org.json.JSONObject;

/** One hit of the stock video search (Pixabay's video API): the file to play and its preview. */
public final class StockVideo {
    public final int id;
    public final int duration;
    /** The small rendition (tiny when there is no small one). */
    public final String url;
    public final String thumbnailUrl;

    public StockVideo(int id, int duration, String url, String thumbnailUrl) {
        this.id = id;
        this.duration = duration;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    public static StockVideo fromJson(JSONObject hit) {
        JSONObject videos = hit.optJSONObject("videos");
        JSONObject file = null;
        if (videos != null) {
            file = videos.optJSONObject("small");
            if (file == null || file.optString("url").isEmpty()) {
                file = videos.optJSONObject("tiny");
            }
        }
        String url = file == null ? null : file.optString("url", null);
        String thumbnail = file == null ? null : file.optString("thumbnail", null);
        return new StockVideo(hit.optInt("id"), hit.optInt("duration"), url, thumbnail);
    }
}
