package io.app.core;

import android.app.Activity;

/** Holds the activity that asks for runtime permissions (HomeActivity.permissionRequester). */
public final class PermissionRequester {
    public final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }
}
