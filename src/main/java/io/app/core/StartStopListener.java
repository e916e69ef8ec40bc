/*
 * Sets the target's running flag from the keys of the parameter map, and a "stop" key wins over
 * "start" when both are present.
 */
package io.app.core;

import java.util.Map;

public final class StartStopListener implements ParamsHandler {
    @Override
    public final void handle(Object p0, Map p1) {
        Target target = (Target) p0;
        // Only key presence matters, since the values are not read. A map with neither key leaves
        // the target unchanged.
        if (p1.keySet().contains("start")) {
            target.setRunning(true);
        }
        if (p1.keySet().contains("stop")) {
            target.setRunning(false);
        }
    }
}
