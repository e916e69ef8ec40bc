package io.app.core;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import java.util.Objects;

public final class TemplateVideoPreviewKt {
    /**
     * Plays the base URL plus partialUrl muted, with a loading indicator until the player stops
     * loading. i carries the caller's change flags.
     */
    public static final void TemplateVideoPreview(final String partialUrl, ComposeContext outerComposer, final int i) {
        int dirty = i;
        RuntimeChecks.checkParameter(partialUrl, "partialUrl");
        ComposeContext composer = outerComposer.startRestartGroup(-1965002005);
        // When the caller left bits 1–3 unset, they are computed here: 4 if partialUrl changed, 2
        // if not. For example, i = 0 with an unchanged URL gives dirty = 2.
        if ((i & 14) == 0) {
            dirty = (composer.changed(partialUrl) ? 4 : 2) | i;
        }
        // Skips only when partialUrl is known unchanged: dirty 2 gives (2 & 11) ^ 2 = 0.
        if ((dirty & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Context context = composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The player is built once and reused across recompositions; building it inline would
            // create a new player on every pass.
            composer.startReplaceableGroup(-492369756);
            Object next = composer.rememberedValue();
            Object empty = ComposeContext.Companion.EMPTY;
            if (next == empty) {
                next = new PlaybackEngine.Builder(context).build();
                composer.updateRememberedValue(next);
            }
            composer.endReplaceableGroup();
            RuntimeChecks.checkExpression(next, "remember {\n        ExoPl\u2026er(context).build()\n    }");
            final PlaybackEngine player = (PlaybackEngine) next;
            composer.startReplaceableGroup(-492369756);
            Object next2 = composer.rememberedValue();
            // showLoading starts true, so the indicator shows until the listener reports that
            // loading has stopped.
            if (next2 == empty) {
                next2 = StateFactory.mutableStateOf(Boolean.TRUE, null, 2, null);
                composer.updateRememberedValue(next2);
            }
            composer.endReplaceableGroup();
            final MutableValue<Boolean> showLoading = (MutableValue<Boolean>) next2;
            @DebugInfo(c = "com.example.textstudio.ui.home.tabs.homeTab.TemplateVideoPreviewKt$TemplateVideoPreview$1", f = "TemplateVideoPreview.kt", l = {}, m = "invokeSuspend")
            final class PlayerPreparation extends SuspendLambdaFrame implements Lambda2 {
                @Override
                public final Object invokeSuspend(Object result) {
                    ResultChecks.throwOnFailure(result);
                    Log.i("TemplateVideoPreview", RuntimeChecks.concat("TemplateVideoPreview: ", partialUrl));
                    CachedSource.Factory dataSourceFactory = VideoCache.getInstance().getDataSourceFactory();
                    ExtractorSet extractors = new ExtractorSet();
                    ExtractorFactoryAdapter extractorFactory = new ExtractorFactoryAdapter(extractors);
                    DrmProvider drmProvider = new DrmProvider();
                    ErrorPolicy errorPolicy = new ErrorPolicy();
                    MediaEntry mediaItem = MediaEntry.fromUri(RuntimeChecks.concat(ApiConfig.getBaseUrl(), partialUrl));
                    Objects.requireNonNull(mediaItem.localConfiguration);
                    Object tag = mediaItem.localConfiguration.tag;
                    Objects.requireNonNull(drmProvider);
                    Objects.requireNonNull(mediaItem.localConfiguration);
                    MediaEntry.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                    DrmManager drmManager;
                    // DRM is set up only when the item declares a configuration and SDK_INT is at
                    // least 18; otherwise DrmManager.NONE is used.
                    if (drmConfiguration != null && MediaUtil.SDK_INT >= 18) {
                        // Under the provider's lock, the manager is rebuilt only when the
                        // configuration differs from the one stored.
                        synchronized (drmProvider.lock) {
                            if (!MediaUtil.areEqual(drmConfiguration, drmProvider.drmConfiguration)) {
                                drmProvider.drmConfiguration = drmConfiguration;
                                drmProvider.manager = drmProvider.createManager(drmConfiguration);
                            }
                            drmManager = drmProvider.manager;
                            Objects.requireNonNull(drmManager);
                        }
                    } else {
                        drmManager = DrmManager.NONE;
                    }
                    ProgressiveSource source = new ProgressiveSource(mediaItem, dataSourceFactory, extractorFactory, drmManager, errorPolicy, 1048576, null);
                    player.setMediaSource(source);
                    player.prepare();
                    VideoPlayer listenerTarget = player;
                    MutableValue<Boolean> state = showLoading;
                    // The listener sets showLoading to the inverse of isLoading, so the video
                    // branch appears once loading stops.
                    listenerTarget.addListener(new PlaybackListener(state));
                    return UnitValue.INSTANCE;
                }

                @Override
                public Object invoke(Object scope, Object continuation) {
                    TaskScope taskScope = (TaskScope) scope;
                    ContinuationHandle handle = (ContinuationHandle) continuation;
                    PlayerPreparation block = new PlayerPreparation(handle);
                    UnitValue unit = UnitValue.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }

                public PlayerPreparation(ContinuationHandle<? super PlayerPreparation> continuation) {
                    super(2, (ContinuationHandle) continuation);
                }

                @Override
                public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> continuation) {
                    return (ContinuationHandle<UnitValue>) (ContinuationHandle) new PlayerPreparation((ContinuationHandle) continuation);
                }
            }
            // Keyed on partialUrl, so a new URL relaunches preparation. dirty & 14 passes only
            // partialUrl's change bits.
            Effects.launchedEffect(partialUrl, new PlayerPreparation(null), composer, dirty & 14);
            // These settings run on every composition pass, separately from the effect. A volume
            // of 0 keeps the preview silent.
            player.setPlayWhenReady(true);
            player.setRepeatMode(1);
            player.setScalingMode(1);
            player.setVolume(0.0f);
            UnitValue unit = UnitValue.INSTANCE;
            PlaybackEngine activePlayer;
            // While loading, only a full-size top-start box holding a progress indicator is
            // emitted.
            if (((Boolean) showLoading.getValue()).booleanValue()) {
                // Each branch has its own group key, so switching showLoading replaces the layout
                // instead of reusing the other branch's slots.
                composer.startReplaceableGroup(-1965000879);
                UiModifier modifier = SizeModifiers.fillMaxSize(UiModifier.Companion.INSTANCE, 0.0f, 1);
                LayoutAlignment alignment = LayoutAlignment.Companion.TOP_START;
                composer.startReplaceableGroup(733328855);
                MeasureRule measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                ScreenDensity density = composer.consume(UiLocals.LOCAL_DENSITY);
                LayoutDir layoutDirection = composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
                ViewSettings viewConfiguration = composer.consume(UiLocals.LOCAL_VIEW_CONFIGURATION);
                Objects.requireNonNull(UiNode.COMPANION);
                Lambda0<UiNode> constructor = UiNode.Companion.CONSTRUCTOR;
                Lambda3<Updater<UiNode>, ComposeContext, Integer, UnitValue> content = LayoutMaterializer.materializerOf(modifier);
                // A layout node can be emitted only into a NodeApplier; any other applier goes to
                // invalidApplier.
                if (!(composer.getApplier() instanceof NodeApplier)) {
                    Effects.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // The node is created on first insertion; on later passes the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                UiHelpers.updateNode(composer, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
                UiHelpers.updateNode(composer, density, UiNode.Companion.SET_DENSITY);
                UiHelpers.updateNode(composer, layoutDirection, UiNode.Companion.SET_LAYOUT_DIRECTION);
                ((ComposableBlock) (Object) content).call(NodeUpdates.finishNode(composer, viewConfiguration, UiNode.Companion.SET_VIEW_CONFIGURATION, composer), composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                ProgressIndicators.circularProgress(null, 0L, 0.0f, composer, 0, 7);
                // Ends close in reverse order of the starts: -2137368960, 2058660585, the node,
                // -1323940314, 733328855, then the branch group. Starts and ends must stay
                // balanced.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                activePlayer = player;
            } else {
                composer.startReplaceableGroup(-1965000714);
                UiModifier.Companion companion = UiModifier.Companion.INSTANCE;
                UiModifier modifier = SizeModifiers.fillMaxSize(companion, 0.0f, 1);
                LayoutAlignment alignment = LayoutAlignment.Companion.TOP_START;
                composer.startReplaceableGroup(733328855);
                MeasureRule measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                LocalKey<ScreenDensity> localDensity = UiLocals.LOCAL_DENSITY;
                ScreenDensity density = composer.consume(localDensity);
                LocalKey<LayoutDir> localLayoutDirection = UiLocals.LOCAL_LAYOUT_DIRECTION;
                LayoutDir layoutDirection = composer.consume(localLayoutDirection);
                LocalKey<ViewSettings> localViewConfiguration = UiLocals.LOCAL_VIEW_CONFIGURATION;
                ViewSettings viewConfiguration = composer.consume(localViewConfiguration);
                Objects.requireNonNull(UiNode.COMPANION);
                Lambda0<UiNode> constructor = UiNode.Companion.CONSTRUCTOR;
                Lambda3<Updater<UiNode>, ComposeContext, Integer, UnitValue> content = LayoutMaterializer.materializerOf(modifier);
                if (!(composer.getApplier() instanceof NodeApplier)) {
                    Effects.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Lambda2<UiNode, MeasureRule, UnitValue> setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
                UiHelpers.updateNode(composer, measurePolicy, setMeasurePolicy);
                Lambda2<UiNode, ScreenDensity, UnitValue> setDensity = UiNode.Companion.SET_DENSITY;
                UiHelpers.updateNode(composer, density, setDensity);
                Lambda2<UiNode, LayoutDir, UnitValue> setLayoutDirection = UiNode.Companion.SET_LAYOUT_DIRECTION;
                UiHelpers.updateNode(composer, layoutDirection, setLayoutDirection);
                Lambda2<UiNode, ViewSettings, UnitValue> setViewConfiguration = UiNode.Companion.SET_VIEW_CONFIGURATION;
                ((ComposableBlock) (Object) content).call(NodeUpdates.finishNode(composer, viewConfiguration, setViewConfiguration, composer), composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // Runs when the Android view is created. It builds a PlayerView on the remembered
                // player, with the controller turned off.
                final class PlayerViewFactory extends LambdaBase implements Lambda1 {
                    @Override
                    public Object invoke(Object value) {
                        RuntimeChecks.checkParameter((Context) value, "it");
                        PlayerView view = new PlayerView(context, null);
                        PlaybackEngine engine = player;
                        view.iXT2ys();
                        view.setUseController(false);
                        view.setResizeMode(0);
                        view.setPlayer(engine);
                        // -1 and -2 mean match the parent's width and wrap the content's height.
                        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                        return view;
                    }

                    public PlayerViewFactory() {
                        super(1);
                    }
                }
                AndroidViews.androidView(new PlayerViewFactory(), null, null, composer, 0, 6);
                // A second full-size box, centred, lays a button surface over the video.
                UiModifier overlayModifier = SizeModifiers.fillMaxSize(companion, 0.0f, 1);
                LayoutAlignment overlayAlignment = LayoutAlignment.Companion.CENTER;
                composer.startReplaceableGroup(733328855);
                MeasureRule overlayMeasurePolicy = BoxLayout.rememberMeasurePolicy(overlayAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                ScreenDensity overlayDensity = composer.consume(localDensity);
                LayoutDir overlayLayoutDirection = composer.consume(localLayoutDirection);
                ViewSettings overlayViewConfiguration = composer.consume(localViewConfiguration);
                Lambda3<Updater<UiNode>, ComposeContext, Integer, UnitValue> overlayContent = LayoutMaterializer.materializerOf(overlayModifier);
                if (!(composer.getApplier() instanceof NodeApplier)) {
                    Effects.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                activePlayer = player;
                Updater overlayUpdater = NodeSetup.applyAll(composer, composer, overlayMeasurePolicy, setMeasurePolicy, composer, overlayDensity, setDensity, composer, overlayLayoutDirection, setLayoutDirection, composer, overlayViewConfiguration, setViewConfiguration, composer);
                ((ComposableBlock) (Object) overlayContent).call(overlayUpdater, composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                ShapeStyle shape = composer.consume(ThemeLocals.LOCAL_SHAPES).shape;
                ColorValue.Companion colorCompanion = ColorValue.COMPANION;
                // BASE at 0.3 alpha forms the background of the button surface.
                long scrimColor = ColorValue.withAlpha(ColorValue.BASE, 0.3f, 0.0f, 0.0f, 0.0f, 14);
                final PlaybackEngine controlledPlayer = activePlayer;
                final class ComposableContent extends LambdaBase implements Lambda2 {
                    @Override
                    public Object invoke(Object value, Object flags) {
                        ComposeContext innerComposer = (ComposeContext) value;
                        if ((((Number) flags).intValue() & 0xB ^ 2) == 0 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            // A new click action is created each time the button content composes,
                            // always bound to the same remembered player.
                            PlayerClickAction action = new PlayerClickAction(controlledPlayer);
                            IconContents icons = IconContents.INSTANCE;
                            IconButtons.iconButton(action, null, false, null, null, IconContents.iconContent, innerComposer, 196608, 30);
                        }
                        return UnitValue.INSTANCE;
                    }

                    public ComposableContent() {
                        super(2);
                    }
                }
                Surfaces.surface(UiHelpers.padding(companion, PaddingSize.Medium.dp()), shape, scrimColor, 0L, 0.0f, 0.0f, null, (Lambda2) ComposableLambdas.rememberLambda(composer, -819893467, true, new ComposableContent()), composer, 12583296, 120);
                // Closes the inner box first, then the outer box and the branch group, mirroring
                // the starts above.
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
            // In both branches this is the same remembered player.
            final PlaybackEngine releasedPlayer = activePlayer;
            final class PlayerReleaseEffect extends LambdaBase implements Lambda1 {
                @Override
                public Object invoke(Object value) {
                    RuntimeChecks.checkParameter((DisposableScope) value, "$this$DisposableEffect");
                    PlaybackEngine engine = releasedPlayer;
                    return new PlayerRelease(engine);
                }

                public PlayerReleaseEffect() {
                    super(1);
                }
            }
            // Keyed on Unit, so the effect is set up once; its PlayerRelease result is disposed
            // only when the composable leaves, not when partialUrl changes.
            Effects.disposableEffect(unit, new PlayerReleaseEffect(), composer, 0);
        }
        // When a restart scope is returned, it gets a lambda that calls this function again with
        // the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class RetryPreviewAction extends LambdaBase implements Lambda2 {
                @Override
                public Object invoke(Object value, Object flags) {
                    ComposeContext innerComposer = (ComposeContext) value;
                    ((Number) flags).intValue();
                    // i | 1 sets bit 0: i = 0 becomes 1. Bits 1–3 stay clear, so
                    // changed(partialUrl) is checked again.
                    TemplateVideoPreviewKt.TemplateVideoPreview(partialUrl, innerComposer, i | 1);
                    return UnitValue.INSTANCE;
                }

                public RetryPreviewAction() {
                    super(2);
                }
            }
            restartScope.updateScope(new RetryPreviewAction());
        }
    }
}
