/*
 * Reacts to map changes by switching a BrowserView between two modes according to the
 * render_in_browser entry.
 */
package io.app.core;

import android.text.TextUtils;

import java.util.Map;

public final class RenderInBrowserHandler implements MapCallback {

    public final BrowserView target;

    public RenderInBrowserHandler(BrowserView target) {
        this.target = target;
    }

    @Override
    public final void onMapChanged(Map<String, String> data) {
        String onAction = data.get("render_in_browser");
        // A missing or empty entry leaves the mode unchanged; "true" in any letter case selects
        // setMode(1, 2), and any other text selects setMode(2, 1).
        if (!TextUtils.isEmpty(onAction)) {
            try {
                BrowserView target = this.target;
                if (Boolean.parseBoolean(onAction)) {
                    target.setMode(1, 2);
                } else {
                    target.setMode(2, 1);
                }
            } catch (Exception e) {
                // Any failure in setMode becomes an IllegalStateException without the original
                // cause.
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
