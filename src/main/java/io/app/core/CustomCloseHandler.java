/*
 * Turns custom close on only when custom_close is exactly "1"; a missing key or any other value
 * turns it off.
 */
package io.app.core;

import java.util.Map;

public final class CustomCloseHandler implements ParamsHandler {
    @Override
    public final void handle(Object visibility, Map parameters) {
        ((CloseableView) visibility).setCustomClose("1".equals(parameters.get("custom_close")));
    }
}
