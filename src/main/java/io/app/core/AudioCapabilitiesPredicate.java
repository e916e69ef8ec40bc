/*
 * Decides whether an audio track format passes the selector's channel-count constraint. Formats
 * with at most two channels pass at once, and so does any format when the constraint is off or
 * skipChannelCheck is set. Multichannel Dolby formats also pass when the device is below SDK 32 or
 * has no supported spatializer. Otherwise, on SDK 32 and up, a multichannel format passes only if
 * the spatializer is available and enabled and can spatialize it with the selector's audio
 * attributes.
 */
package io.app.core;

public final class AudioCapabilitiesPredicate implements Predicate {
    public final MediaTrackSelector selector;

    @Override
    public final boolean apply(Object object) {
        MediaTrackSelector selector = this.selector;
        TrackFormat format = (TrackFormat) object;
        // All reads of the selector's parameters and spatializer happen under its lock, so one
        // call sees a single consistent state.
        synchronized (selector.lock) {
            if (!selector.parameters.constrainAudioChannelCount || selector.skipChannelCheck || format.channelCount <= 2) {
                return true;
            }
            // Dolby audio formats
            String mimeType = format.mimeType;
            boolean isDolbyAudio = false;
            if (mimeType != null) {
                switch (mimeType) {
                    case "audio/eac3-joc":
                    case "audio/ac3":
                    case "audio/ac4":
                    case "audio/eac3":
                        isDolbyAudio = true;
                        break;
                    default:
                        break;
                }
            }
            if (isDolbyAudio) {
                if (DeviceInfo.SDK_INT < 32) {
                    return true;
                }
                MediaTrackSelector.SpatializerWrapper wrapper = selector.spatializerWrapper;
                if (wrapper == null || !wrapper.supported) {
                    return true;
                }
            }
            // Example: a six-channel non-Dolby format on SDK 30 skips the Dolby branch and falls
            // through to false; on SDK 32 with an enabled spatializer that accepts it, this
            // returns true.
            if (DeviceInfo.SDK_INT >= 32) {
                MediaTrackSelector.SpatializerWrapper wrapper = selector.spatializerWrapper;
                return wrapper != null && wrapper.supported && wrapper.spatializer.isAvailable()
                        && selector.spatializerWrapper.spatializer.isEnabled()
                        && selector.spatializerWrapper.canBeSpatialized(selector.audioAttributes, format);
            }
            return false;
        }
    }

    public AudioCapabilitiesPredicate(MediaTrackSelector selector) {
        this.selector = selector;
    }
}
