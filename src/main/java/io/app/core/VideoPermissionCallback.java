package io.app.core;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Result of the background panel's video permission request: all granted opens the video picker. */
public final class VideoPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BackgroundPanelFragment fragment;

    public VideoPermissionCallback(BackgroundPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (result.isEmpty() || result.containsValue(Boolean.FALSE)) {
            return;
        }
        fragment.pickLocalVideo();
    }
}
