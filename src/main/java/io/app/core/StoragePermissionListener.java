/*
 * Dialog button handler that, on any click, asks for storage or media read permissions through the
 * host HomeActivity's PermissionRequester. It uses the request code 1.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evnovik.typography.HomeActivity;

public final class StoragePermissionListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface p0, int p1) {
        HomeActivity homeActivity = activity;
        int stateFlags = HomeActivity.STATE_FLAGS;
        Intrinsics.checkNotNullParameter(homeActivity, SessionTracker.decrypt(4189063325688473515L));
        PermissionRequester requester = homeActivity.permissionRequester;
        // Throws NullPointerException if the activity has no requester yet, so the dialog must
        // appear only after the requester is set.
        Intrinsics.checkNotNull(requester);
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // From API 33 onward, per-media read permissions replace the legacy storage pair.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO"};
        }
        // The whole array is requested if either of the first two entries is not granted (0 is
        // PERMISSION_GRANTED). The result returns to the activity under request code 1.
        if (ContextCompat.checkSelfPermission(requester.activity, permissions[0]) != 0 || ContextCompat.checkSelfPermission(requester.activity, permissions[1]) != 0) {
            ActivityCompat.requestPermissions(requester.activity, permissions, 1);
        }
    }

    public StoragePermissionListener(HomeActivity activity) {
        this.activity = activity;
    }
}
