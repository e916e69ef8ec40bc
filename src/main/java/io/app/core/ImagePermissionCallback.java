package io.app.core;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Result of the background panel's image permission request: all granted opens the image picker. */
public final class ImagePermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BackgroundPanelFragment fragment;

    public ImagePermissionCallback(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (result.isEmpty() || result.containsValue(Boolean.FALSE)) {
            return;
        }
        fragment.launchImageCropper();
    }
}
