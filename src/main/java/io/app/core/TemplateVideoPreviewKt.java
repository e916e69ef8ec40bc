/*
 * Composable preview that plays the video at the service base URL plus partialUrl, muted and
 * looping, through an ExoPlayer kept across recompositions. A remembered PlaybackListener writes
 * each isLoading report into the showLoading state. Reading that state during composition selects
 * either a spinner or a PlayerView with an overlaid button. Preparation runs in a LaunchedEffect
 * keyed on partialUrl, and a DisposableEffect hands the player to PreviewDisposable. The restart
 * scope lets the runtime rerun the whole call.
 */
package io.app.core;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import java.util.Objects;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.util.Util;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.ScopeUpdateScope;

public final class TemplateVideoPreviewKt {
    public static final void TemplateVideoPreview(final String partialUrl, Composer outerComposer, final int i) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(partialUrl, "partialUrl");
        Composer composer = outerComposer.startRestartGroup(-1965002005);
        // When the caller left the bits under mask 14 at 0, they are filled here: 4 if the
        // composer saw a new partialUrl, 2 if not. Example: i=0 with an unchanged URL gives
        // dirty=2.
        if ((i & 14) == 0) {
            dirty = (composer.changed(partialUrl) ? 4 : 2) | i;
        }
        // Skips the body only when dirty & 11 is exactly 2 and the composer permits skipping.
        // Example: dirty=2 gives 2^2=0 and skips; dirty=4 gives 4&11=0, then 0^2=2, and composes.
        if ((dirty & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is captured by the player builder here and by the PlayerView factory
            // later.
            final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remember pattern: rememberedValue returns the Empty sentinel only the first time
            // this slot is composed, so the player is built once and reused on each recomposition.
            // Each start must be paired with its end.
            composer.startReplaceableGroup(-492369756);
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (next == empty) {
                next = new ExoPlayer.Builder(context).build();
                composer.updateRememberedValue(next);
            }
            composer.endReplaceableGroup();
            Intrinsics.checkNotNullExpressionValue(next, "remember {\n        ExoPl\u2026er(context).build()\n    }");
            final ExoPlayer player = (ExoPlayer) next;
            composer.startReplaceableGroup(-492369756);
            Object next2 = composer.rememberedValue();
            if (next2 == empty) {
                // Starts as true so the spinner shows before any load report. Structural equality
                // means writing the same Boolean again does not invalidate readers.
                next2 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(next2);
            }
            composer.endReplaceableGroup();
            final MutableState<Boolean> showLoading = (MutableState<Boolean>) next2;
            composer.startReplaceableGroup(-492369756);
            Object next3 = composer.rememberedValue();
            if (next3 == empty) {
                // The listener is remembered, so the remove and add in the effect act on the same
                // instance bound to this showLoading object.
                next3 = new PlaybackListener(showLoading);
                composer.updateRememberedValue(next3);
            }
            composer.endReplaceableGroup();
            final PlaybackListener playbackListener = (PlaybackListener) next3;
            // Effect body: logs the URL, builds a progressive source that reads through the
            // VideoCache data source factory, sets it on the player, prepares it and registers the
            // listener.
            @DebugMetadata(c = "com.example.textstudio.ui.home.tabs.homeTab.TemplateVideoPreviewKt$TemplateVideoPreview$1", f = "TemplateVideoPreview.kt", l = {}, m = "invokeSuspend")
            final class PlayerPreparation extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the coroutine was resumed with a failure, before any player
                    // work.
                    ResultKt.throwOnFailure(result);
                    Log.i("TemplateVideoPreview", Intrinsics.stringPlus("TemplateVideoPreview: ", partialUrl));
                    CacheDataSource.Factory dataSourceFactory = VideoCache.getInstance().getDataSourceFactory();
                    DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                    ProgressiveMediaSource.Factory extractorFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractors);
                    DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                    DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy();
                    // The URI is plain string concatenation of the base URL and partialUrl, with
                    // no separator inserted.
                    MediaItem mediaItem = MediaItem.fromUri(Intrinsics.stringPlus(ServiceLocator.getBaseUrl(), partialUrl));
                    // An item built from a URI has localConfiguration set; requireNonNull throws
                    // NullPointerException if it does not.
                    Objects.requireNonNull(mediaItem.localConfiguration);
                    Object tag = mediaItem.localConfiguration.tag;
                    Objects.requireNonNull(drmProvider);
                    Objects.requireNonNull(mediaItem.localConfiguration);
                    MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                    DrmSessionManager drmManager;
                    // A DRM session manager comes from the provider only when the item has a DRM
                    // configuration and SDK_INT is at least 18; otherwise it is DRM_UNSUPPORTED.
                    if (drmConfiguration != null && Util.SDK_INT >= 18) {
                        drmManager = drmProvider.get(mediaItem);
                        Objects.requireNonNull(drmManager);
                    } else {
                        drmManager = DrmSessionManager.DRM_UNSUPPORTED;
                    }
                    // The factory gets the same provider and error policy. The loader checks
                    // whether to keep loading every 1048576 bytes (1 MiB).
                    ProgressiveMediaSource source = extractorFactory.setDrmSessionManagerProvider(drmProvider).setLoadErrorHandlingPolicy(errorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
                    player.setMediaSource(source);
                    // prepare comes after setMediaSource so loading starts on the new source.
                    // Because playWhenReady was set during composition, playback begins once the
                    // player is ready.
                    player.prepare();
                    Player listenerTarget = player;
                    MutableState<Boolean> state = showLoading;
                    // The listener sets showLoading to isLoading, so the video branch appears
                    // once loading stops.
                    listenerTarget.removeListener(playbackListener);
                    // Removing before adding leaves exactly one registration of the remembered
                    // listener when the effect runs again for a new partialUrl.
                    listenerTarget.addListener(playbackListener);
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object scope, Object continuation) {
                    // Builds a fresh frame and runs invokeSuspend directly with Unit. The body
                    // never suspends, so the whole setup finishes inside this call.
                    CoroutineScope taskScope = (CoroutineScope) scope;
                    Continuation handle = (Continuation) continuation;
                    PlayerPreparation block = new PlayerPreparation(handle);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }

                public PlayerPreparation(Continuation<? super PlayerPreparation> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new PlayerPreparation((Continuation) continuation);
                }
            }
            // The effect is cancelled and relaunched only when partialUrl changes, not on every
            // recomposition. The partialUrl bits of dirty are passed through as its flags.
            EffectsKt.LaunchedEffect(partialUrl, new PlayerPreparation(null), composer, dirty & 14);
            // These settings are reapplied on every non-skipped composition, which comes before
            // the effect runs. Repeat mode 1 is Player.REPEAT_MODE_ONE, which loops the item, and
            // volume 0 mutes it.
            player.setPlayWhenReady(true);
            player.setRepeatMode(1);
            player.setVideoScalingMode(1);
            player.setVolume(0.0f);
            // unit is the DisposableEffect key below. It is the constant Unit.INSTANCE, so that
            // effect is set up once each time this call enters composition.
            Unit unit = Unit.INSTANCE;
            ExoPlayer activePlayer;
            // Reading showLoading here subscribes this scope, so each change the listener writes
            // recomposes and switches branch. Example: true at start shows the spinner, and a
            // later onIsLoadingChanged(false) swaps in the video.
            if (((Boolean) showLoading.getValue()).booleanValue()) {
                // Each branch opens a replaceable group with its own key, so switching branches
                // replaces the content rather than reusing the other branch's slots.
                composer.startReplaceableGroup(-1965000879);
                // Inline full-size Box aligned top-start. Its measure policy and the density,
                // layout direction and view configuration locals are gathered first for the layout
                // node.
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Alignment alignment = Alignment.Companion.getTopStart();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
                // A layout node can only be emitted into a UI applier; otherwise invalidApplier
                // throws.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // The first insertion creates the node from the constructor; recomposition reuses
                // the node already at this slot.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                // The node receives measure policy, density and layout direction here, and view
                // configuration in finishNode before the modifier content is materialized.
                ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                ComposeInterop.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ((Function3) (Object) content).invoke(NodeUpdates.finishNode(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // The spinner sits inside the box with all its parameters left at their defaults.
                ComposeInterop.CircularProgressIndicator(null, 0L, 0.0f, composer, 0, 7);
                // Groups close in reverse order of opening: both content groups, the node, the Box
                // groups, then the branch group.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                activePlayer = player;
            } else {
                // Video branch: a full-size top-start Box holds the PlayerView, and a second
                // full-size Box centred above it holds the control surface.
                composer.startReplaceableGroup(-1965000714);
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifier = SizeKt.fillMaxSize(companion, 1.0f);
                Alignment alignment = Alignment.Companion.getTopStart();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                // The composition-local keys and node setters are kept in variables so the overlay
                // Box below can reuse them.
                ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
                Density density = composer.consume(localDensity);
                ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
                ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
                ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeInterop.set(composer, measurePolicy, setMeasurePolicy);
                Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
                ComposeInterop.set(composer, density, setDensity);
                Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                ComposeInterop.set(composer, layoutDirection, setLayoutDirection);
                Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                ((Function3) (Object) content).invoke(NodeUpdates.finishNode(composer, viewConfiguration, setViewConfiguration, composer), composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // Factory that AndroidView calls to build the view when it is inserted. It
                // captures context and player from the enclosing call.
                final class PlayerViewFactory extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        // The context argument is only null-checked; the view is built from the
                        // captured context.
                        Intrinsics.checkNotNullParameter((Context) value, "it");
                        PlayerView view = new PlayerView(context, null);
                        ExoPlayer engine = player;
                        // The built-in controller is hidden and disabled, leaving the overlay
                        // button as the visible control. Resize mode 0 is passed to PlayerView.
                        view.hideController();
                        view.setUseController(false);
                        view.setResizeMode(0);
                        view.setPlayer(engine);
                        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT inside a
                        // FrameLayout.
                        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                        return view;
                    }

                    public PlayerViewFactory() {
                        super(1);
                    }
                }
                // No update block is passed, so the view is not changed by later recompositions
                // once it is created.
                AndroidView_androidKt.AndroidView(new PlayerViewFactory(), null, null, composer, 0, 6);
                // Overlay Box that fills its parent and centres its child. It reuses the outer
                // Box's local keys, setters and node constructor.
                Modifier overlayModifier = SizeKt.fillMaxSize(companion, 1.0f);
                Alignment overlayAlignment = Alignment.Companion.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy overlayMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(overlayAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                Density overlayDensity = composer.consume(localDensity);
                LayoutDirection overlayLayoutDirection = composer.consume(localLayoutDirection);
                ViewConfiguration overlayViewConfiguration = composer.consume(localViewConfiguration);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> overlayContent = LayoutKt.materializerOf(overlayModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Both branches assign the same remembered player, so the release effect after the
                // branch can capture it either way.
                activePlayer = player;
                ComposeInterop.set(composer, overlayMeasurePolicy, setMeasurePolicy); ComposeInterop.set(composer, overlayDensity, setDensity); ComposeInterop.set(composer, overlayLayoutDirection, setLayoutDirection); ComposeInterop.set(composer, overlayViewConfiguration, setViewConfiguration); SkippableUpdater overlayUpdater = ComposeInterop.skippableUpdater(composer);
                ((Function3) (Object) overlayContent).invoke(overlayUpdater, composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // The surface takes the theme's medium shape, and its black at alpha 0.3 dims the
                // video behind the button.
                Shape shape = composer.consume(ShapesKt.getLocalShapes()).getMedium();
                Color.Companion colorCompanion = Color.Companion;
                long scrimColor = ComposeInterop.copy$default(ComposeInterop.color(colorCompanion, "Black"), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
                final ExoPlayer controlledPlayer = activePlayer;
                // Surface content, wrapped below by composableLambda with a fixed key. It shows an
                // IconButton with IconContents.iconContent as its icon and a PlayerClickAction on
                // the player as its click.
                final class ComposableContent extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object value, Object flags) {
                        Composer innerComposer = (Composer) value;
                        // Same skip rule as the outer call: flags & 0xB equal to 2 with a skipping
                        // composer.
                        if ((((Number) flags).intValue() & 0xB ^ 2) == 0 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            // A new click action bound to the captured player is built each time
                            // this body runs.
                            PlayerClickAction action = new PlayerClickAction(controlledPlayer);
                            IconContents icons = IconContents.INSTANCE;
                            IconButtonKt.IconButton(action, null, false, null, null, IconContents.iconContent, innerComposer, 196608, 30);
                        }
                        return Unit.INSTANCE;
                    }

                    public ComposableContent() {
                        super(2);
                    }
                }
                // The surface is padded by 12 inside the centred overlay Box.
                ComposeInterop.Surface(ComposeInterop.padding(companion, 12.0f), shape, scrimColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composer, -819893467, true, new ComposableContent()), composer, 12583296, 120);
                // Closing order: overlay content groups, overlay node, overlay Box groups, then
                // the outer content groups, outer node, outer Box groups and the branch group.
                // Each end matches a start above.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            final ExoPlayer releasedPlayer = activePlayer;
            // DisposableEffect body that returns a PreviewDisposable built on the player. The
            // runtime calls its onDispose when this call leaves composition, because the constant
            // key never changes.
            final class PlayerReleaseEffect extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                    ExoPlayer engine = releasedPlayer;
                    return new PreviewDisposable(engine);
                }

                public PlayerReleaseEffect() {
                    super(1);
                }
            }
            EffectsKt.DisposableEffect(unit, new PlayerReleaseEffect(), composer, 0);
        }
        // endRestartGroup returns null when nothing in the body can invalidate this scope;
        // otherwise the scope needs a lambda that reruns the function.
        ScopeUpdateScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            // Rerun entry: calls TemplateVideoPreview again with the same partialUrl and the
            // original flags with bit 0 set. Example: i=0 reruns with 1, and the flags the runtime
            // passes are read and ignored.
            final class RetryPreviewAction extends Lambda implements Function2 {
                @Override
                public Object invoke(Object value, Object flags) {
                    Composer innerComposer = (Composer) value;
                    ((Number) flags).intValue();
                    TemplateVideoPreviewKt.TemplateVideoPreview(partialUrl, innerComposer, i | 1);
                    return Unit.INSTANCE;
                }

                public RetryPreviewAction() {
                    super(2);
                }
            }
            restartScope.updateScope(new RetryPreviewAction());
        }
    }
}
