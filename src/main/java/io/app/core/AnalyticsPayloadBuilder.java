/*
 * Builds string-keyed maps of app and session values. buildBasePayload reads the version and GMS
 * version from AppInfo, the current entry from SessionStore under the store's lock, and the uptime
 * value. buildFullPayload starts from that map and adds the tracking flag and three values from
 * the store's session. The fields are typed Object, and each use casts the field to the type it
 * needs.
 */
package io.app.core;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnalyticsPayloadBuilder {

    public final Object sessionStore;
    public final Object uptimeSource;
    public final Object appInfo;
    public final Object extras;


    public AnalyticsPayloadBuilder(View view, ViewSource viewSource, VideoControllerProvider videoControllerProvider, ExtrasSource extrasSource) {
        sessionStore = view;
        uptimeSource =  viewSource;
        appInfo = videoControllerProvider;
        extras = extrasSource;
    }

    public AnalyticsPayloadBuilder(AppInfo appInfo2, SessionStore sessionStore2, ExtrasHolder extrasHolder, UptimeSource uptimeSource2) {
        appInfo = appInfo2;
        sessionStore = sessionStore2;
        extras = extrasHolder;
        uptimeSource = uptimeSource2;

    }

    public Selection createSelection(Set set) {
        return new Selection(set);
    }

    public Map buildBasePayload() {
        Map hashMap = new HashMap();
        hashMap.put("v", ((AppInfo) appInfo).getVersion());
        hashMap.put("gms", ((AppInfo) appInfo).getGmsVersion());
        SessionStore store = (SessionStore) sessionStore;
        SessionEntry entry;
        // Holding the store's lock makes reading index and fetching the entry at that index one
        // step for any other code that synchronizes on the same store.
        synchronized (store) {
            entry = store.getEntry(store.index);
        }
        hashMap.put("int", entry.getValue());
        hashMap.put("up", ((UptimeSource) uptimeSource).value);
        return hashMap;
    }

    public Map buildFullPayload() {
        Map payload = buildBasePayload();
        Boolean trackingEnabled = ((AppInfo) appInfo).isTrackingEnabled();
        payload.put("gai", trackingEnabled);

        payload.put("did", ((SessionStore) sessionStore).getSession().getId());
        // The session's app version passes through CodecFilter.decrement before it is stored under
        // "dst".
        payload.put("dst", CodecFilter.decrement(((SessionStore) sessionStore).getSession().getAppVersion()));
        payload.put("doo", ((SessionStore) sessionStore).getSession().getOsVersion());
        return payload;
    }


}
