package io.app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The Lottie markers of the template open in the editor (GlobalClass.markers): the editor jumps the
 * preview to a marker's frame, e.g. back to "in" when playback stops (TileEditor) or before a text
 * edit (DelegateTextWatcher).
 */
public final class TemplateMarkers {
    public final List<EffectData.TemplateMarker> markers;

    public TemplateMarkers(List<EffectData.TemplateMarker> markers) {
        this.markers = markers == null ? new ArrayList<>() : markers;
    }

    /** The first marker with this id, or null. */
    public EffectData.TemplateMarker findMarker(String id) {
        for (EffectData.TemplateMarker marker : markers) {
            if (marker != null && id.equals(marker.id)) {
                return marker;
            }
        }
        return null;
    }
}
