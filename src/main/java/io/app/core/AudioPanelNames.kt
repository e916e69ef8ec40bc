package io.app.core

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ExtractorsFactory

// The audio panel's (AudioPanelFragment's) names for the player and the media3 parts it builds
// its audio source from (the body of ProgressiveMediaSource.Factory, written out in the panel).

/** MainActivity's player. */
typealias PlayerHolder = ExoPlayer

typealias MediaEntry = MediaItem

typealias AudioExtractorsFactory = DefaultExtractorsFactory

typealias LoadErrorPolicy = DefaultLoadErrorHandlingPolicy

/** The audio panel's file picker contract (a document of the given MIME types). */
typealias StringArrayContract = ActivityResultContracts.OpenDocument

/** The panel's FontStatusObserver (kind 0 shows the picked file's name). */
typealias PanelObserver = FontStatusObserver

val MediaItem.localConfig: MediaItem.LocalConfiguration? get() = localConfiguration

val MediaItem.LocalConfiguration.drmConfig: MediaItem.DrmConfiguration? get() = drmConfiguration

/** The position played to, in ms. */
fun ExoPlayer.getPlayedPosition(): Long = currentPosition

/** Audio attributes (content type, flags, usage, capture policy, spatialization); the last is unused. */
fun PlaybackAttributes(contentType: Int, flags: Int, usage: Int, allowedCapturePolicy: Int, spatializationBehavior: Int, unused: Any?): AudioAttributes =
    AudioAttributes.Builder()
        .setContentType(contentType)
        .setFlags(flags)
        .setUsage(usage)
        .setAllowedCapturePolicy(allowedCapturePolicy)
        .setSpatializationBehavior(spatializationBehavior)
        .build()

/** A source of the media item's file: ProgressiveMediaSource with these parts. */
@androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
fun ProgressiveSource(
    mediaItem: MediaItem,
    dataSourceFactory: DataSource.Factory,
    extractorFactory: ProgressiveMediaExtractor.Factory,
    drmManager: DrmManager,
    loadErrorPolicy: DefaultLoadErrorHandlingPolicy,
    continueLoadingCheckIntervalBytes: Int,
    unused: Any?,
): ProgressiveMediaSource =
    ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
        .setDrmSessionManagerProvider { drmManager.manager }
        .setLoadErrorHandlingPolicy(loadErrorPolicy)
        .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
        .createMediaSource(mediaItem)

object MediaDataSource {
    /** DefaultDataSource.Factory (over an upstream factory when given). */
    class Factory(context: Context, upstream: DataSource.Factory? = null) : DataSource.Factory {
        private val factory = if (upstream == null) DefaultDataSource.Factory(context) else DefaultDataSource.Factory(context, upstream)

        override fun createDataSource(): DataSource = factory.createDataSource()
    }
}

/** Extractors of a file, as ProgressiveMediaSource reads them. */
@androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
class ExtractorAdapter(private val extractorsFactory: ExtractorsFactory) : ProgressiveMediaExtractor.Factory {
    override fun createProgressiveMediaExtractor(playerId: androidx.media3.exoplayer.analytics.PlayerId): ProgressiveMediaExtractor =
        BundledExtractorsAdapter(extractorsFactory)
}

/** A DRM session manager; UNSUPPORTED for media without DRM. */
class DrmManager(val manager: DrmSessionManager) {
    companion object {
        @JvmField val UNSUPPORTED = DrmManager(DrmSessionManager.DRM_UNSUPPORTED)
    }
}

/** Makes the DRM manager of a configuration once (DefaultDrmSessionManagerProvider's fields). */
class DrmProvider {
    val lock = Any()
    var drmConfig: MediaItem.DrmConfiguration? = null
    var manager: DrmManager? = null

    fun createManager(config: MediaItem.DrmConfiguration): DrmManager =
        DrmManager(DefaultDrmSessionManagerProvider().get(MediaItem.Builder().setUri(Uri.EMPTY).setDrmConfiguration(config).build()))
}

object PlatformUtil {
    val sdkInt: Int get() = Util.SDK_INT

    fun areEqual(a: Any?, b: Any?): Boolean = Util.areEqual(a, b)
}

object PlayerControl {
    interface PlayerListener : Player.Listener
}

object PermissionCheck {
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
