package io.app.core;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/** Result of the system video picker (API 33 and up): a picked video becomes the background. */
public final class VideoPickCallback implements ActivityResultCallback<Uri> {
    public final BackgroundPanelFragment fragment;

    public VideoPickCallback(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        fragment.pickVideo(uri.toString());
    }
}
