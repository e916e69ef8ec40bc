/*
 * Reads the device's ANDROID_ID from secure settings through the application context that
 * GlobalClass holds, and gives back an empty string when that lookup yields null.
 */
package io.app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.evnovik.typography.Models.GlobalClass;

/** The device's id (Settings.Secure.ANDROID_ID) that ViewUtils.encodeDeviceKey encodes. */
public final class DeviceKey {
    @SuppressLint("HardwareIds")
    public static String get() {
        Context context = GlobalClass.getAppContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
