/*
 * Holds pending intents for two update types and picks one for the given AppUpdateOptions. Each
 * type prefers its own first intent and falls back to a second one only while isWithinWindow
 * holds.
 */
package io.app.core;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Map;

public class NotificationActions {
    public final Map extras;
    public final PendingIntent serviceIntent;
    public final PendingIntent serviceIntentDelayed;
    public final long windowStart;

    public boolean enabled = false;
    public final int requestCode;
    public final PendingIntent activityIntent;
    public final long windowEnd;
    public final PendingIntent broadcastIntent;

    public NotificationActions(String str, int i, int i2, int i3, Integer num, int i4, long j, long j2, long j3, long j4, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4, Map map) {
        this.requestCode = i2;
        this.windowStart = j3;
        this.windowEnd = j4;
        this.activityIntent = pendingIntent;
        this.broadcastIntent = pendingIntent2;
        this.serviceIntent = pendingIntent3;
        this.serviceIntentDelayed = pendingIntent4;
        this.extras = map;
    }

    public final PendingIntent getIntentFor(AppUpdateOptions flags) {
        // Type 0 prefers broadcastIntent and falls back to serviceIntentDelayed; type 1 prefers
        // activityIntent and falls back to serviceIntent. Any other type, or a failed window
        // check, returns null.
        if (flags.appUpdateType() == 0) {
            if (this.broadcastIntent != null) {
                return this.broadcastIntent;
            }
            if (isWithinWindow(flags)) {
                return this.serviceIntentDelayed;
            }
            return null;
        } else if (flags.appUpdateType() == 1) {
            if (this.activityIntent != null) {
                return this.activityIntent;
            }
            if (isWithinWindow(flags)) {
                return this.serviceIntent;
            }
            return null;
        } else {
            return null;
        }
    }

    public final boolean isWithinWindow(AppUpdateOptions flags) {
        // True only when the options allow asset pack deletion and windowStart is not after
        // windowEnd; for example, 100 and 100 pass, but 200 and 100 fail.
        return flags.allowAssetPackDeletion() && this.windowStart <= this.windowEnd;
    }
}
