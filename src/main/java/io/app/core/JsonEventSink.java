/*
 * Combines the JSON message and name callbacks with an emit method taking a kind and a value.
 */
package io.app.core;

import org.json.JSONObject;

public interface JsonEventSink extends JsonMessageListener, NameListener {
    @Override
    void onMessage(String key, JSONObject json);

    @Override
    void onName(String key);

    void emit(String kind, String value);
}
