/*
 * Closes what a GMSG target points to: its closable is closed first when present, then its
 * overlay, or only when there is no overlay its fallback overlay; with neither overlay, a warning
 * is logged.
 */
package io.app.core;

import java.util.Map;

/**
 * Handles a GMSG that asks to close the current overlay.
 */
public final class OverlayCloseHandler implements ParamsHandler {
    /**
     * Close the overlay.
     */
    @Override
    public final void handle(Object target, Map map) {
        GmsMessage gmsMessage = (GmsMessage) target;
        if (gmsMessage.getClosable() != null) {
            ((AbstractionLayer) gmsMessage.getClosable()).close();
        }
        Overlay overlay = gmsMessage.getOverlay();
        if (overlay != null) {
            overlay.close();
            // Returning here leaves the fallback overlay open whenever the primary overlay exists.
            return;
        }
        Overlay fallbackOverlay = gmsMessage.getFallbackOverlay();
        if (fallbackOverlay != null) {
            fallbackOverlay.close();
        } else {
            AdsUtils.logWarningMessage("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
