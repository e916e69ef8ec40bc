/*
 * Contract for supplying DRM sessions to playback, plus DRM_DISABLED, an implementation that
 * supports no DRM. It reports crypto type 1 for formats carrying DRM init data and 0 otherwise. It
 * returns a null session for clear content and an already-failed session for protected content.
 * Preacquire returns the no-op preparation, and player binding, prepare and release do nothing.
 */
package io.app.core;

import android.os.Looper;

public interface DrmManager {
    public static final DrmManager DRM_DISABLED = new DrmManager() {
        @Override
        public int getCryptoType(TrackFormat format) {
            return format.drmInitData != null ? 1 : 0;
        }

        @Override
        public MediaDrmSession acquireSession(DrmEventListener.Dispatcher eventDispatcher, TrackFormat newFormat) {
            if (newFormat.drmInitData == null) {
                return null;
            }
            // The failed session wraps DrmUnsupportedError with code 6001, so protected content
            // fails through the session instead of throwing here.
            return new FailedDrmSession(new MediaDrmSession.SessionException(new DrmUnsupportedError(1), 6001));
        }

        @Override
        public DrmPreparation preacquireSession(DrmEventListener.Dispatcher eventDispatcher, TrackFormat newFormat) {
            return DrmPreparation.NO_OP;
        }

        @Override
        public void setPlayer(Looper playbackLooper, PlayerToken playerId) {
        }

        @Override
        public void prepare() {
        }

        @Override
        public void release() {
        }
    };

    /**
     * Handle for a preacquired session; NO_OP is what DRM_DISABLED hands back.
     */
    public interface DrmPreparation {
        public static final DrmPreparation NO_OP = DrmDefaults.NO_OP_PREPARATION;

        void complete();
    }

     MediaDrmSession acquireSession(DrmEventListener.Dispatcher eventDispatcher, TrackFormat format);

     int getCryptoType(TrackFormat format);

     DrmPreparation preacquireSession(DrmEventListener.Dispatcher eventDispatcher, TrackFormat format);

     void prepare();

     void release();

     void setPlayer(Looper playbackLooper, PlayerToken playerId);
}
