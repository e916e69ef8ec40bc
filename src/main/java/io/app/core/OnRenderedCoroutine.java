/*
 * Coroutine body that runs when rendering finishes. It marks the dialog as rendering, builds a new
 * ExoPlayer for the rendered video file and shows it in the dialog's player view, switches the
 * dialog's layouts to the saved state and logs success events to analytics. All its state lives in
 * the shared RenderingDialogFragment, whose binding must be non-null. invoke and create each build
 * a fresh instance bound to the same fragment, and invoke runs the body at once with Unit.
 */
package io.app.core;


import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.Models.GlobalClass;

import java.util.Objects;

@DebugMetadata(c = "com.evnovik.typography.fragments.RenderingDialog$onRendered$1", f = "RenderingDialog.kt", l = {}, m = "invokeSuspend")
public final class OnRenderedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose player, binding and analytics fields this body reads and writes.
    public final RenderingDialogFragment renderingDialog;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure, before any UI work starts.
        ResultKt.throwOnFailure(obj);
        this.renderingDialog.setRendering(true);
        Context context = this.renderingDialog.getContext();
        // With no context, for example when the fragment is detached, every step is skipped and
        // only Unit is returned.
        if (context != null) {
            RenderingDialogFragment renderingDialog = this.renderingDialog;
            // Any earlier player held in the field is replaced, and later steps read the new one
            // back through the field.
            renderingDialog.player = new ExoPlayer.Builder(context).build();
            RenderingDialogBinding binding = renderingDialog.binding;
            // Intrinsics.checkNotNull throws NullPointerException if the binding has already been
            // cleared.
            Intrinsics.checkNotNull(binding);
            binding.playerView.setPlayer(renderingDialog.player);
            RenderingDialogBinding binding2 = renderingDialog.binding;
            Intrinsics.checkNotNull(binding2);
            // Hides the playback controls so the preview plays without user controls.
            binding2.playerView.setUseController(false);
            DefaultDataSource.Factory baseFactory = new DefaultDataSource.Factory(context);
            // The second factory wraps the first as its base data source.
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, baseFactory);
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            // Each call ignores the player id and returns a new adapter, and every adapter shares
            // one DefaultExtractorsFactory.
            ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(extractors);
            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaEntry = MediaItem.fromUri(Uri.fromFile(renderingDialog.renderedVideoFile));
            // Fails fast if the item has no local configuration, which every later step reads.
            Objects.requireNonNull(mediaEntry.localConfiguration);
            MediaItem.LocalConfiguration properties = mediaEntry.localConfiguration;
            Object tag = properties.tag;
            Objects.requireNonNull(properties);
            MediaItem.DrmConfiguration drmConfiguration = mediaEntry.localConfiguration.drmConfiguration;
            // An item built only from a file URI carries no DRM configuration, so this normally
            // picks DRM_UNSUPPORTED and the provider is not queried.
            DrmSessionManager drmManager = drmConfiguration != null ? drmProvider.get(mediaEntry) : DrmSessionManager.DRM_UNSUPPORTED;
            // The source returns the same DRM manager for any item and checks whether to keep
            // loading every 1048576 bytes, which is 1 MiB.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory).setDrmSessionManagerProvider(item -> drmManager).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaEntry);
            Player videoPlayer = renderingDialog.player;
            Intrinsics.checkNotNull(videoPlayer);
            // The dialog is added as a listener before prepare, so it receives the state changes
            // that preparation triggers.
            videoPlayer.addListener(renderingDialog);
            ExoPlayer playerHolder = renderingDialog.player;
            Intrinsics.checkNotNull(playerHolder);
            playerHolder.setMediaSource(mediaSource);
            // prepare starts loading, and play-when-ready then starts playback as soon as enough
            // data is buffered.
            playerHolder.prepare();
            Player videoPlayer2 = renderingDialog.player;
            Intrinsics.checkNotNull(videoPlayer2);
            videoPlayer2.setPlayWhenReady(true);
            RenderingDialogBinding binding3 = renderingDialog.binding;
            Intrinsics.checkNotNull(binding3);
            // 0 is View.VISIBLE and 8 is View.GONE.
            binding3.renderProgress.setVisibility(0);
            RenderingDialogBinding binding4 = renderingDialog.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.renderLayout.setVisibility(8);
            RenderingDialogBinding binding5 = renderingDialog.binding;
            Intrinsics.checkNotNull(binding5);
            LinearLayout linearLayout = binding5.savedLayout;
            RenderingDialogBinding binding6 = renderingDialog.binding;
            Intrinsics.checkNotNull(binding6);
            ViewUtils.crossFade(linearLayout, binding6.renderingLayout);
            RenderingDialogBinding binding7 = renderingDialog.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.statusText.setText(context.getString(com.evnovik.typography.R.string.j_rd_video_has_been_saved));
            // Intrinsics.areEqual also accepts null, so any encoder name other than
            // "hardware_encoder", null included, makes this cross-fade run with null as its first
            // view.
            if (!Intrinsics.areEqual(renderingDialog.encoderName, "hardware_encoder")) {
                ViewUtils.crossFade(null, renderingDialog.renderingSwitchContainer);
            }
            // The same bundle, holding the encoder type, is sent with every success event below.
            Bundle bundle = new Bundle();
            bundle.putString("encoderType", renderingDialog.encoderName);
            FirebaseAnalytics firebaseAnalytics = renderingDialog.analytics;
            Intrinsics.checkNotNull(firebaseAnalytics);
            // Analytics must be non-null here. The pro event is logged only when globalState
            // exists and isPro is set.
            firebaseAnalytics.logEvent("onRenderSuccess", bundle);
            GlobalClass globalClass = renderingDialog.globalState;
            if (globalClass != null && globalClass.isPro) {
                FirebaseAnalytics firebaseAnalytics2 = renderingDialog.analytics;
                Intrinsics.checkNotNull(firebaseAnalytics2);
                firebaseAnalytics2.logEvent("onProRenderSuccess", bundle);
            }
            AnalyticsHelper analyticsHelper = renderingDialog.analyticsHelper;
            // The helper is optional, and its event is skipped when it is null.
            if (analyticsHelper != null) {
                analyticsHelper.logger.logEvent("onRenderSuccess", bundle);
            }
        }
        // Unit is returned whether or not the context was available.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeReceiver = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The cast scope is never used. A fresh instance gets the continuation and its body runs
        // directly, so invoke returns only after all the UI work is done.
        OnRenderedCoroutine onRenderedCoroutine = new OnRenderedCoroutine(this.renderingDialog, continuation);
        Unit unitObject = Unit.INSTANCE;
        onRenderedCoroutine.invokeSuspend(unitObject);
        return unitObject;
    }

    public OnRenderedCoroutine(RenderingDialogFragment renderingDialogFragment, Continuation<? super OnRenderedCoroutine> continuation) {
        // Arity 2 matches the two arguments that Function2 takes.
        super(2, (Continuation) continuation);
        this.renderingDialog = renderingDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored, and the new instance is bound to the same fragment.
        return (Continuation<Unit>) (Continuation) new OnRenderedCoroutine(this.renderingDialog, (Continuation) continuation);
    }
}
