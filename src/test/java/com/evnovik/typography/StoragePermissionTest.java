package com.evnovik.typography;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import io.app.core.StoragePermissionListener;

/** J21: the home screen's storage permission prompt asks for the media permissions, request code 1. */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
    @Test
    public void allowAsksForTheMediaPermissions() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new StoragePermissionListener(home).onClick(null, 0);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        String[] expected = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        assertArrayEquals(expected, request.requestedPermissions);
    }
}
