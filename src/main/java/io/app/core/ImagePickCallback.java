package io.app.core;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/** Result of the system image picker (API 33 and up): a picked image becomes the background. */
public final class ImagePickCallback implements ActivityResultCallback<Uri> {
    public final BackgroundPanelFragment fragment;

    public ImagePickCallback(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        fragment.pick(uri.toString());
    }
}
