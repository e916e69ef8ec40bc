/*
 * Wraps a PlayerCore built from an audio and a video renderer, a track selector and a throttle
 * gate, and receives the core's listener callbacks. prepare turns one or more URIs into media
 * sources, clears the core's state and notifies its listeners, then posts the source to the
 * internal player's handler. createMediaSource picks where bytes come from: an in-memory copy of
 * dataBuffer, or a network factory that may be wrapped by a cache factory and a prefix of buffered
 * bytes. release detaches from the core and waits for the internal player. After that, player is
 * null and prepare and setTrackEnabled return early.
 */
package io.app.core;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public final class ExoPlayerAdapter implements PlayerListener, Releasable {
    public final PlayerConfig config;
    public Set<WeakReference<ListenerCallback>>  listeners = new HashSet<>();

    public PlayerCore player;
    public final Renderer audioRenderer;
    public final Renderer videoRenderer;
    public final TrackSelector trackSelector;
    public final ThrottleGate bandwidthMeter;
    public final Context context;

    public boolean useInMemoryData;
    public ByteBuffer dataBuffer;

    /**
     * Summed by onBufferedChanged and reset to 0 by onTimelineChanged.
     */
    public int bufferedCount;

    public EventSink listener;

    /**
     * Incremented in the constructor and decremented in finalize, both under the class lock, so it
     * counts adapters created but not yet finalized.
     */
    public static int instanceCount;
    /**
     * Incremented by each prepare that reaches the player and decremented by each release that
     * finds a non-null player; for example, two prepares and one release leave it one higher.
     */
    public static int activeCount;

    public ExoPlayerAdapter(Context context, PlayerConfig config) {
        this.context = context;
        this.config = config;
        this.bandwidthMeter = new ThrottleGate();
        this.videoRenderer = new VideoRenderer(context, ClockSource.DEFAULT, Defaults.SELECTOR, this);
        this.audioRenderer = new AudioRenderer(ClockSource.DEFAULT);
        this.trackSelector = new DefaultTrackSelector();

        if (AdsUtils.isDebugLoggable()) {
            AdsUtils.logVerbose("ExoPlayerAdapter initialize " + this);
        }

        synchronized (ExoPlayerAdapter.class) {
            instanceCount+=1;
        }

        // Renderers go to PlayerCore in the order audio, then video.
        Renderer[] renderers = new Renderer[]{
                this.audioRenderer, this.videoRenderer
        };

        PlayerCore core = new PlayerCore(renderers,
                trackSelector,
                this.bandwidthMeter);
        this.player = core;
        // Registering here routes the core's callbacks, such as errors and buffered counts, to
        // this adapter.
        this.player.listeners.add(this);
    }

    @Override
    public void finalize() {
        synchronized (ExoPlayerAdapter.class) {
            instanceCount-=1;
        }
        if (AdsUtils.isDebugLoggable()) {
            AdsUtils.logVerbose("ExoPlayerAdapter finalize " + this);
        }
    }

    @Override
    public void onTimelineChanged(Object source, Timeline timeline) {
        bufferedCount = 0;
    }

    @Override
    public void onTracksChanged(TracksInfo tracksInfo) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state, Object extra) {
    }

    @Override
    public void onPlaybackStateUpdate(PlaybackStatus status, PlaybackEvent event) {
    }

    @Override
    public void onPlayerError(PlayerError e) {
        // Errors and state changes reach the sink only while listener is set; otherwise they are
        // dropped.
        if (listener != null) {
            listener.report("onPlayerError", e);
        }
    }

    @Override
    public void onRenderersReady() {
    }

    @Override
    public void onSeekProcessed(Object value) {
    }

    public final void prepare(Uri[] uris, String userAgent,
                 ByteBuffer buffer, boolean memoryData) {
        // After release the player is null, and the call returns before dataBuffer or
        // useInMemoryData are stored.
        if (player == null) {
            return;
        }
        // Both fields must be set before createMediaSource runs, since it reads them for every
        // URI.
        this.dataBuffer = buffer;
        this.useInMemoryData = memoryData;
        ChannelHandler source;
        // A single URI is used directly; otherwise each URI gets its own source under a
        // CompositeSource, and an empty array gives a CompositeSource with no children.
        if (uris.length == 1) {
            source = createMediaSource(uris[0], userAgent);
        } else {
            ChannelHandler[] child = new ChannelHandler[uris.length];
            for (int i = 0; i < uris.length; i++) {
                child[i] = createMediaSource(uris[i], userAgent);
            }
            source = new CompositeSource(child);
        }
        PlayerCore player = this.player;
        // Reset the player's state before handing the new source to the playback thread.
        if (!player.playbackState.isEmpty() || player.playbackStateExtra != null) {
            // Listeners, this adapter included, are notified only when a state or extra was
            // actually set.
            player.playbackState = PlaybackState.EMPTY;
            player.playbackStateExtra = null;
            for (PlayerListener l : player.listeners) {
                l.onPlaybackStateChanged(player.playbackState, player.playbackStateExtra);
            }
        }
        if (player.hasStatus) {
            player.hasStatus = false;
            player.playbackStatus = PlaybackStatus.EMPTY;
            player.playbackEvent = player.defaultPlaybackEvent;
            player.trackSelector.onSelectionActivated(null);
            for (PlayerListener l : player.listeners) {
                l.onPlaybackStateUpdate(player.playbackStatus, player.playbackEvent);
            }
        }
        player.pendingPrepareCount++;
        // Handler message with what 0, arg1 1, arg2 0 and the built source as its object.
        player.internalPlayer.handler.obtainMessage(0, 1, 0, source).sendToTarget();
        activeCount+=1;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (listener != null) {
            listener.reportState(playbackState);
        }
    }

    public final void release() {
        PlayerCore player = this.player;
        if (player != null) {
            player.listeners.remove(this);
            InternalPlayer internalPlayer = player.internalPlayer;
            // Posts message 6 once, then waits on the internal player's monitor until its released
            // flag is true; if it was already released, only the detaching below happens.
            synchronized (internalPlayer) {
                if (!internalPlayer.released) {
                    internalPlayer.handler.sendEmptyMessage(6);
                    while (!internalPlayer.released) {
                        try {
                            internalPlayer.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    internalPlayer.playbackThread.quit();
                }
            }
            // Passing null clears every pending callback and message on the event handler, not
            // just those for one token.
            player.eventHandler.removeCallbacksAndMessages(null);
            // Nulling the player makes a second release a no-op, so activeCount drops only once
            // per player.
            this.player = null;
            activeCount -= 1;
        }
    }

    public final ChannelHandler createMediaSource(Uri uri, String userAgent) {

        ComponentSource mediaBuffer = null;

        // In-memory mode needs a non-empty buffer; the bytes are copied now, so every
        // ByteArrayComponent the lambda creates reads this snapshot.
        if (this.useInMemoryData && dataBuffer.limit() > 0) {
            byte[] inMemoryData = new byte[this.dataBuffer.limit()];
            // rewind resets the position to 0 so each URI's call copies the whole buffer; for
            // example, with limit 100 the first get leaves position at 100, and a second get
            // without rewind would underflow.
            dataBuffer.rewind();
            dataBuffer.get(inMemoryData);
            mediaBuffer = () -> new ByteArrayComponent(inMemoryData);
        } else {
            // A positive cacheMaxBytes selects the user-agent factory, otherwise the HTTP one;
            // enableThrottle then wraps either in a CacheSourceFactory.
            if (this.config.cacheMaxBytes > 0) {
                mediaBuffer = new UserAgentSourceFactory(this, userAgent);
            } else {
                mediaBuffer = new HttpSourceFactory(this, userAgent);
            }

            if (this.config.enableThrottle) {
                mediaBuffer = new CacheSourceFactory(this, mediaBuffer, null);
            }

            // Reached when in-memory mode is off or the buffer is empty; dataBuffer.limit() is
            // read here on that path too, so dataBuffer must be non-null, and any buffered bytes
            // are wrapped with the factory in a PrefixedSourceFactory.
            if (dataBuffer.limit() > 0) {
                byte[] cached = new byte[dataBuffer.limit()];
                this.dataBuffer.rewind();
                this.dataBuffer.get(cached);
                mediaBuffer = new PrefixedSourceFactory(mediaBuffer, cached);
            }
        }

        return new ProgressiveMediaSource(uri,
                mediaBuffer,
                MediaDefaults.DEFAULT_LOAD_ERROR_POLICY,
                this.config.minLoadBytes,
                Defaults.SELECTOR,
                this,
                this.config.period);
    }

    public final void setTrackEnabled(boolean enabled) {
        if (player == null) {
            return;
        }
        // An index changes only when its disabled flag differs from the request, and only then is
        // message 10 posted, so repeating a call with the same value posts nothing.
        for(int i = 0; i < player.renderers.length; i++) {
            if (enabled) { // enable track
                if (this.trackSelector.rendererDisabled.get(i) != false) {
                    this.trackSelector.rendererDisabled.put(i, false);
                    InvalidationListener l = this.trackSelector.invalidationListener;
                    if (l != null) {
                        ((InternalPlayer) l).handler.sendEmptyMessage(10);
                    }
                }
            } else { // disable track
                if (this.trackSelector.rendererDisabled.get(i) != true) {
                    this.trackSelector.rendererDisabled.put(i, true);
                    InvalidationListener l = this.trackSelector.invalidationListener;
                    if (l != null) {
                        ((InternalPlayer) l).handler.sendEmptyMessage(10);
                    }
                }
            }
        }
    }

    @Override
    public void onBufferedChanged(Object source, int count) {
        bufferedCount+=count;
    }
}
