package io.app.core;


import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.models.GlobalClass;

import java.util.Objects;

/**
 * Runs after rendering finishes. It sets up playback of the rendered file, switches the dialog to
 * its saved state and logs success events.
 */
@CoroutineMetadata(c = "com.evnovik.typography.fragments.RenderingDialog$onRendered$1", f = "RenderingDialog.kt", l = {}, m = "invokeSuspend")
public final class OnRenderedCoroutine extends SuspendBlock implements Function2 {
    public final RenderingDialogFragment renderingDialog;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the previous step delivered a failure instead of a result.
        ResultKt.throwOnFailure(obj);
        // Set before the context check, so the flag changes even when the fragment is detached.
        this.renderingDialog.setRendering(true);
        Context context = this.renderingDialog.getContext();
        // With no context, all UI and analytics work is skipped and the block still completes with
        // unit.
        if (context != null) {
            RenderingDialogFragment renderingDialog = this.renderingDialog;
            // The player must exist before it is attached to the view and given a source.
            renderingDialog.player = new ExoPlayer.Builder(context).build();
            RenderingDialogBinding binding = renderingDialog.binding;
            Checks.checkNotNull(binding);
            binding.playerView.setPlayer(renderingDialog.player);
            RenderingDialogBinding binding2 = renderingDialog.binding;
            Checks.checkNotNull(binding2);
            binding2.playerView.setUseController(false);
            DataSourceImpl.Factory baseFactory = new DataSourceImpl.Factory(context);
            DataSourceImpl.Factory dataSourceFactory = new DataSourceImpl.Factory(context, baseFactory);
            StandardExtractors extractors = new StandardExtractors();
            ExtractorFactoryAdapter extractorFactory = new ExtractorFactoryAdapter(extractors);
            DrmManagerProvider drmProvider = new DrmManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaEntry = MediaItem.fromUri(Uri.fromFile(renderingDialog.renderedVideoFile));
            Objects.requireNonNull(mediaEntry.playbackProperties);
            MediaItem.Properties properties = mediaEntry.playbackProperties;
            Object tag = properties.tag;
            Objects.requireNonNull(properties);
            MediaItem.DrmConfiguration drmConfiguration = mediaEntry.playbackProperties.drmConfiguration;
            DrmManager drmManager;
            // DRM is used only with a configuration on SDK 18 or later. Otherwise playback uses
            // the disabled manager.
            if (drmConfiguration != null && Platform.SDK_INT >= 18) {
                // Reuse the cached DRM manager unless the configuration changed
                synchronized (drmProvider.lock) {
                    if (!Platform.areEqual(drmConfiguration, drmProvider.drmConfiguration)) {
                        drmProvider.drmConfiguration = drmConfiguration;
                        drmProvider.manager = drmProvider.createManager(drmConfiguration);
                    }
                    drmManager = drmProvider.manager;
                    Objects.requireNonNull(drmManager);
                }
            } else {
                drmManager = DrmManager.DISABLED;
            }
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaEntry, dataSourceFactory, extractorFactory, drmManager, loadErrorPolicy, 1048576, null);
            Player videoPlayer = renderingDialog.player;
            Checks.checkNotNull(videoPlayer);
            // The dialog is registered as a listener before the source is set and playback starts,
            // so it sees every state change.
            videoPlayer.addListener(renderingDialog);
            ExoPlayer playerHolder = renderingDialog.player;
            Checks.checkNotNull(playerHolder);
            playerHolder.setMediaSource(mediaSource);
            Player videoPlayer2 = renderingDialog.player;
            Checks.checkNotNull(videoPlayer2);
            videoPlayer2.setPlayWhenReady(true);
            RenderingDialogBinding binding3 = renderingDialog.binding;
            Checks.checkNotNull(binding3);
            // 0 is View.VISIBLE and 8 is View.GONE.
            binding3.renderProgress.setVisibility(0);
            RenderingDialogBinding binding4 = renderingDialog.binding;
            Checks.checkNotNull(binding4);
            binding4.renderLayout.setVisibility(8);
            RenderingDialogBinding binding5 = renderingDialog.binding;
            Checks.checkNotNull(binding5);
            LinearLayout linearLayout = binding5.savedLayout;
            RenderingDialogBinding binding6 = renderingDialog.binding;
            Checks.checkNotNull(binding6);
            ViewUtils.crossFade(linearLayout, binding6.renderingLayout);
            RenderingDialogBinding binding7 = renderingDialog.binding;
            Checks.checkNotNull(binding7);
            binding7.statusText.setText(context.getString(com.evnovik.typography.R.string.j_rd_video_has_been_saved));
            // The switch container is cross-faded in only when the encoder was not the hardware
            // one.
            if (!Checks.areEqual(renderingDialog.encoderName, "hardware_encoder")) {
                ViewUtils.crossFade(null, renderingDialog.renderingSwitchContainer);
            }
            Bundle bundle = new Bundle();
            // One bundle carrying the encoder name is shared by every success event below.
            bundle.putString("encoderType", renderingDialog.encoderName);
            FirebaseAnalytics firebaseAnalytics = renderingDialog.analytics;
            Checks.checkNotNull(firebaseAnalytics);
            firebaseAnalytics.logEvent("onRenderSuccess", bundle);
            GlobalClass globalClass = renderingDialog.globalState;
            // Pro users get an extra event on top of the general success event.
            if (globalClass != null && globalClass.isPro) {
                FirebaseAnalytics firebaseAnalytics2 = renderingDialog.analytics;
                Checks.checkNotNull(firebaseAnalytics2);
                firebaseAnalytics2.logEvent("onProRenderSuccess", bundle);
            }
            AnalyticsHelper analyticsHelper = renderingDialog.analyticsHelper;
            // The helper is optional. Without it, only the Firebase events are logged.
            if (analyticsHelper != null) {
                analyticsHelper.logger.logEvent("onRenderSuccess", bundle);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeReceiver = (CoroutineScope) obj;
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        // Each call runs a fresh instance synchronously. The scope receiver is not used.
        OnRenderedCoroutine onRenderedCoroutine = new OnRenderedCoroutine(this.renderingDialog, continuation);
        Unit unitObject = Unit.INSTANCE;
        onRenderedCoroutine.invokeSuspend(unitObject);
        return unitObject;
    }

    public OnRenderedCoroutine(RenderingDialogFragment renderingDialogFragment, SuspendContinuation<? super OnRenderedCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, (SuspendContinuation) continuation);
        this.renderingDialog = renderingDialogFragment;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object obj, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<Unit>) (SuspendContinuation) new OnRenderedCoroutine(this.renderingDialog, (SuspendContinuation) continuation);
    }
}
