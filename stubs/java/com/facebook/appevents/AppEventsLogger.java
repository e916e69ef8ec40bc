// Stand-in for facebook-core's AppEventsLogger (Facebook app events). The registry serves facebook-core,
// but its SDK starts only with the app's own Facebook app id and client token, which no file holds, and
// it sends its events to Facebook's servers: this stand-in writes each event to the log instead.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i("AppEventsLogger", eventName + " " + parameters);
    }
}
