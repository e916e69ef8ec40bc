package io.app.core;

/** Body of the media/upload response (MediaUploadApi): where the uploaded file now lives. */
public class UploadResult {
    private String url;
    private boolean isSuccessful;

    public String getUrl() {
        return url;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }
}
