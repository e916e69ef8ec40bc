/*
 * Applies a map's "action" entry to a player: "pause" pauses it, "resume" resumes it, and any
 * other or missing value does nothing.
 */
package io.app.core;

import java.util.Map;

public final class MediaActionHandler implements ParamsHandler {

    @Override
    public final void handleAction(Object p1, Map p2) {
        PlayerControls playerViewImpl = (PlayerView) p1;
        String str = (String) p2.get("action");
        if ("pause".equals(str)) {
            playerViewImpl.pause();
        } else if ("resume".equals(str)) {
            playerViewImpl.resume();
        }
    }
}
