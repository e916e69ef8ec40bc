package io.app.core;

import java.util.Map;

/**
 * Receives the whole string map each time it changes.
 */
public interface MapCallback {
    void onMapChanged(Map<String, String> map);
}
