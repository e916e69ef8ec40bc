/*
 * Counts ad requests for one ad unit and decides whether counting continues the stored session or
 * starts a new one, based on how long ago the store last saw activity. recordResponse updates the
 * counters under the shared lock and writes the session start time back to the store. A static
 * helper checks whether the AdActivity component declares the platform translucent theme.
 */
package io.app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AdRequestTracker {

    public long lastRequestTime = -1;
    public long firstRequestTime = -1;
    /**
     * requestCount and pendingCount start at -1, so the first counted response brings each of them
     * to 0.
     */
    public int requestCount = -1;
    public int pendingCount = -1;
    public long latencyMillis = 0;
    public final Object lock = new Object();
    public int tokenCount = 0;
    public int errorCount = 0;
    public final String adUnitId;
    public final AdPreferences store;

    /**
     * On the first call the pending count is seeded. If the gap since the store's last activity
     * exceeds the reset flag, it stays -1, so the increment gives 0, latency is 0 and the session
     * start is stored. Otherwise it resumes from the stored session count: for example 3 becomes
     * 4, and latency is the current time minus the stored start.
     */
    public final void recordResponse(AdRequestData response, long requestTime) {
        synchronized (lock) {
            long lastRequestTime = store.getLastActivityTime();
            long currentTime = BaseAd.instance.clock.currentTimeMillis();

            if (firstRequestTime == -1) {
                if (currentTime - lastRequestTime > FlagRegistry.instance.reader.get(FlagKeys.REQUEST_COUNT_RESET_MILLIS).longValue()) {
                    pendingCount = -1;
                } else {
                    pendingCount = store.getSessionCount();
                }
                firstRequestTime = requestTime;
            }
            this.lastRequestTime = requestTime;

            // Both timestamps are updated before this check. A response whose extras flag equals 1
            // therefore moves the timestamps without being counted, and a missing flag reads as 2.
            if (response != null) {
                Bundle extras = response.extras;
                if (extras != null && extras.getInt("", 2) == 1) {
                    return;
                }
            }

            requestCount++;
            pendingCount++;
            if (pendingCount == 0) {
                latencyMillis = 0;
                store.setSessionStartTime(currentTime);
            } else {
                latencyMillis = currentTime - store.getSessionStartTime();
            }
        }
    }

    public AdRequestTracker(String adUnitId, AdPreferences store) {
        this.adUnitId = adUnitId;
        this.store = store;
    }

    public static boolean hasTranslucentAdActivityTheme(Context context) {
        Context appContext = ContextHelper.resolve(context);
        int identifier = appContext.getResources().getIdentifier("Theme.Translucent", "style", "android");
        // getIdentifier returns 0 when the platform style cannot be resolved.
        if (identifier == 0) {
            AdsUtils.logInfo("Please set theme of AdActivity to @android:style/Theme.Translucent to enable transparent background interstitial ad.");
            return false;
        }
        ComponentName componentName = new ComponentName(appContext.getPackageName(), "com.google.android.gms.ads.AdActivity");
        try {
            if (identifier == appContext.getPackageManager().getActivityInfo(componentName, 0).theme) {
                return true;
            }
            AdsUtils.logInfo("Please set theme of AdActivity to @android:style/Theme.Translucent to enable transparent background interstitial ad.");
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            AdsUtils.logWarningMessage("Fail to fetch AdActivity theme");
            AdsUtils.logInfo("Please set theme of AdActivity to @android:style/Theme.Translucent to enable transparent background interstitial ad.");
            return false;
        }
    }
}
