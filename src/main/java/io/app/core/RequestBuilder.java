/*
 * Collects callbacks and settings through setter calls, and build turns them into a LoadRequest.
 * Setters write into two mutable holders: a RequestConfig for settings and a CallbackParams for
 * callbacks, with the LoadListener kept separately. A later call to the same setter overwrites the
 * earlier value. build snapshots the callbacks, derives event type codes and keyed-listener keys
 * from that snapshot into the config, fills in a default format if none was set, and hands
 * context, client, config, snapshot and listener to the LoadRequest.
 */
package io.app.core;

import android.content.Context;

import java.util.ArrayList;

public final class RequestBuilder extends RequestBuilderBase {
    public final ServiceClient client;
    public final Context context;
    public final RequestConfig config = new RequestConfig();
    public final CallbackParams params = new CallbackParams();
    public LoadListener listener;

    public RequestBuilder(
            ServiceClient client,
            Context context,
            String token) {
        this.client = client;
        this.config.token = token;
        this.context = context;
    }

    @Override
    public final void setAdEventCallback(AdEventCallback value) {
        this.params.adEventCallback = value;
    }

    @Override
    public final void setSecondaryListener(SecondaryListener value) {
        this.params.secondaryListener = value;
    }

    @Override
    public final void setPrimaryListener(PrimaryListener value) {
        this.params.primaryListener = value;
    }

    @Override
    public final  void setExtraSettings(ExtraSettings value) {
        this.config.extraSettings = value;
    }

    @Override
    public final void setDisplayOptions(DisplayOptions value) {
        this.config.displayOptions = value;
        // Setting display options also replaces the flag set with this fixed one, discarding any
        // flags stored earlier.
        this.config.flags = new FlagSet(false, true, false);
    }

    @Override
    public final void addKeyedListeners(
        String key,
        KeyedListener mediaProvider,
        KeyedExtraListener drmScheme) {
        // Both maps are written under the same key, so each key pairs one listener with one extra
        // listener.
        this.params.keyedListeners.put(key, mediaProvider);
            this.params.keyedExtraListeners.put(key, drmScheme);
    }

    @Override
    public final void setRemoteCallback(RemoteCallback value) {
        this.params.remoteCallback = value;
    }

    @Override
    public final void setLoadListener(LoadListener value) {
        this.listener = value;
    }

    @Override
    public final void setViewOptions(ViewOptions value) {
        this.config.viewOptions = value;
    }

    @Override
    public final void setTarget(TargetListener target, FormatSpec format) {
        this.params.targetListener = target;
        this.config.format = format;
    }

    @Override
    public final void setSchedule(Schedule schedule) {
        this.config.schedule = schedule;

        // A null schedule clears the schedule field but leaves the primary and secondary settings
        // copied by an earlier call in place.
        if (schedule != null) {
            this.config.primarySetting = schedule.primarySetting;
            this.config.secondarySetting = schedule.secondarySetting;
        }
    }

    @Override
    public final LoadRequestBase build() {
        CallbackParams p = this.params;
        // The event codes and keys below are read from this snapshot, and the snapshot is also
        // what the LoadRequest receives.
        CallbackSnapshot params = new CallbackSnapshot(p, null);

        // Numeric type code for each registered callback kind
        RequestConfig x = this.config;
        // Codes are added in the order of the checks below, not in numeric order. For example, an
        // ad event callback plus a remote callback give "6","7", while a primary listener alone
        // gives "1".
        var events = new ArrayList<String>();
        if (params.adEventCallback != null) {
            events.add(Integer.toString(6));
        }

        if (params.primaryListener != null) {
            events.add(Integer.toString(1));
        }

        if (params.secondaryListener != null) {
            events.add(Integer.toString(2));
        }

        // Keyed listeners add a single code 3, however many keys are registered.
        if (params.keyedListeners.size > 0) {
            events.add(Integer.toString(3));
        }

        if (params.remoteCallback != null) {
            events.add(Integer.toString(7));
        }

        x.eventTypes = events;

        RequestConfig j = this.config;
        // The list is presized to the entry count, and keys are collected in the map's index order
        // from 0 to size minus 1.
        var ids = new ArrayList<String>(params.keyedListeners.size);
        for (int i = 0; i < params.keyedListeners.size; i++) {
            ids.add((String) params.keyedListeners.keyAt(i));
        }
        j.keys = ids;
        // The default is stored into the builder's own config, so it stays set for any later build
        // on this builder.
        if (this.config.format == null) {
                this.config.format = FormatSpec.defaultFormat();
            }

        // The builder's own config instance is passed, the same object that the lines above just
        // updated.
        return new LoadRequest(
                        this.context,
                        this.client,
                        config,
                        params,
                        this.listener
                );
    }
}
