/*
 * Jetpack Compose UI for a profile tab, written as explicit calls on the Composer. ProfileTab
 * resolves its view model, by default from a Hilt factory bound to the current
 * ViewModelStoreOwner, and launches a refresh effect and a reset effect. It then shows either
 * LoginPrompt, which draws ProfileContent's shimmer placeholders (ProfileAvatar among them) under
 * a faded band with a login button, or a Surface holding an adaptive grid. EmptyFavorites draws a
 * shimmer grid with a title, hint and button. Each function builds a dirty mask from changed and
 * defaults, skips when nothing differs, and keeps every start and end group call in matching
 * order.
 */
package io.app.core;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabVm;

import java.util.List;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.lifecycle.ViewModel;
import com.valentinilk.shimmer.Shimmer;
import com.valentinilk.shimmer.ShimmerBounds;
import kotlin.ResultKt;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

/**
 * Holds only static composable functions with no fields; state lives in the Composer's slot table,
 * in remembered values and in the view models passed in.
 */
public final class ProfileTabKt {

    /**
     * Draws a shimmering placeholder row: a round avatar box 62 wide, a 16-wide spacer and a
     * rounded bar 24 high and 180 wide. Bit 1 of defaults means the shimmer was omitted, and the
     * shimmer modifiers then receive null.
     */
    public static final void ProfileAvatar(Shimmer shimmer, Composer parent, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end; every path in between
        // must leave the groups balanced.
        Composer composer = parent.startRestartGroup(1008314771);
        int shimmerDefault = defaults & 1;
        int dirty;
        Shimmer currentShimmer;
        // The three bits above bit 0 of dirty describe the shimmer argument: 6 when it is
        // defaulted, 4 when the composer reports it changed, 2 when it is unchanged. A caller that
        // has already filled those bits (changed & 0xe nonzero) keeps them as given.
        if (shimmerDefault != 0) {
            dirty = changed | 6;
            currentShimmer = shimmer;
        } else if ((changed & 0xe) == 0) {
            currentShimmer = shimmer;
            dirty = (composer.changed(shimmer) ? 4 : 2) | changed;
        } else {
            currentShimmer = shimmer;
            dirty = changed;
        }
        // Java applies & before ^, so this tests (dirty & 0xb) ^ 2. That is zero only when force
        // bit 0 is clear and the slot reads unchanged. Dirty 2 gives 2 ^ 2 = 0 and may skip. Dirty
        // 6 gives 6 & 0xb = 2, so it may also skip. Dirty 4 gives 0 ^ 2 = 2, so the body runs.
        if ((dirty & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted shimmer resolves to null, and this null is also what the recompose
            // lambda at the end captures.
            if (shimmerDefault != 0) {
                currentShimmer = null;
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row children are packed at the start and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written into the node below, so reading them here ties this group to changes of
            // those locals.
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.LocalDensity;
            Density density = composer.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
            // The same node constructor is reused for the row, the avatar box and any other node
            // this method emits.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifier);
            // Nodes can only be emitted through an Applier. Otherwise invalidApplier is called,
            // and if it returns, throw null raises NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the node already in the
            // slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // Pushes the measure policy, density, layout direction and view configuration into the
            // current node. The last call returns the SkippableUpdater that the materialized
            // modifier receives.
            ComposeUtils.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
            ComposeUtils.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            ComposeUtils.set(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            SkippableUpdater rowUpdater = NodeUpdates.setViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer);
            Integer rowChanged = 0;
            ((ComposableLambdaImpl) (Object) rowContent).invoke(rowUpdater, composer, rowChanged);
            // These two groups are closed, together with the node and the layout groups, in
            // reverse order at the end of the row.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            Modifier avatarModifier = SizeKt.size(modifier, 62);
            float borderWidth = 1;
            ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.LocalColorScheme;
            // Border color is the surface color with alpha 0.1. Only alpha is supplied to copy, so
            // red, green and blue come from the surface color.
            long borderColor = Color.copy$default(composer.consume(localColorScheme).getSurface(), 0.1F, 0.0F, 0.0F, 0.0F, 14);
            // A corner radius of 99 with a 62 box gives a circular outline.
            float cornerRadius = 99;
            // Border, shimmer, clip and background are chained in that order, each wrapping the
            // previous result. Reordering changes what gets clipped and shimmered. The background
            // is the surface color at tonal elevation 1, the value held in borderWidth.
            Modifier circleModifier = LayoutUtils.background(LayoutUtils.clip(ShimmerModifierKt.shimmer(BorderKt.border(avatarModifier, borderWidth, borderColor, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)), currentShimmer), RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)),
                    ColorSchemeKt.surfaceColorAtElevation(composer.consume(localColorScheme), borderWidth), null, 2);
            composer.startReplaceableGroup(733328855);
            // Box content is aligned top-start and does not propagate minimum constraints.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density boxDensity = composer.consume(localDensity);
            LayoutDirection boxLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(circleModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // NodeSetup.apply receives the same four value and setter pairs used for the row node,
            // now for the avatar box, and returns its updater.
            SkippableUpdater boxUpdater = NodeSetup.apply(composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer);
            Integer boxChanged = 0;
            ((ComposableLambdaImpl) (Object) boxContent).invoke(boxUpdater, composer, boxChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            float spacing = 16;
            // The inner Box is padded by 16 on every side and then sized 40.
            BoxKt.Box(SizeKt.size(ComposeUtils.paddingAll(modifier, spacing), 40), composer, 6);
            // Closes the box's two content groups, its node and its two layout groups, mirroring
            // the starts above.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The 16 spacing value is reused as the gap between the avatar and the bar.
            LayoutUtils.Spacer(SizeKt.width(modifier, spacing), composer, 6);
            Modifier lineModifier = SizeKt.width(SizeKt.height(modifier, 24), 180);
            long lineBorderColor = Color.copy$default(composer.consume(localColorScheme).getSurface(), 0.1F, 0.0F, 0.0F, 0.0F, 14);
            Shapes shapes = ShapeTokens.Default;
            // The bar uses the same border, shimmer, clip and background chain as the circle, with
            // the medium shape from ShapeTokens.Default instead of the round one.
            BoxKt.Box(LayoutUtils.background(LayoutUtils.clip(ShimmerModifierKt.shimmer(BorderKt.border(lineModifier, borderWidth, lineBorderColor, shapes.medium), currentShimmer), shapes.medium),
                    ColorSchemeKt.surfaceColorAtElevation(composer.consume(localColorScheme), borderWidth), null, 2), composer, 0);
            // Closes the row's content groups, node and layout groups in the same pattern.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when no recomposition can target this call. Otherwise
        // ProfileAvatarRecompose reruns the function with the resolved shimmer and the original
        // changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileAvatarRecompose(currentShimmer, changed, defaults));
        }
    }

    /**
     * Entry composable of the tab. In defaults, bit 1 marks the view model as omitted, bit 2 the
     * home view model and bit 4 the navigator. When uiState is false it shows LoginPrompt wired to
     * homeVm.requestLogin. Otherwise it shows a Surface with an adaptive grid whose items
     * ProfileGridContent builds from the user result, login state, shimmer and navigator.
     */
    public static final void ProfileTab(ProfileTabModel profileTabVm, HomeViewModel homeVm, DestinationsNavigator callbacks, Composer parent, int changed, int defaults) {
        Composer composer = parent.startRestartGroup(-1101585630);
        int dirty;
        ProfileTabModel viewModel;
        // View model slot in bits 1 to 3: 4 if changed, 2 if unchanged. A defaulted instance is
        // not compared, because it is replaced below.
        if ((changed & 0xe) == 0) {
            int vmBits;
            if ((defaults & 1) == 0) {
                viewModel = profileTabVm;
                if (composer.changed(profileTabVm)) {
                    vmBits = 4;
                } else {
                    vmBits = 2;
                }
            } else {
                viewModel = profileTabVm;
                vmBits = 2;
            }
            dirty = changed | vmBits;
        } else {
            viewModel = profileTabVm;
            dirty = changed;
        }
        // Home view model slot in bits 4 to 6: 0x30 when defaulted, 32 when changed, 16 when
        // unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(homeVm) ? 32 : 16;
        }
        int callbacksDefault = defaults & 4;
        // The navigator slot in bits 7 to 9 gets 0x80 (unchanged) only when defaulted. A passed
        // navigator is never compared, so its slot keeps whatever the caller set.
        int dirtyAll = callbacksDefault != 0 ? dirty | 0x80 : dirty;
        DestinationsNavigator currentCallbacks;
        // Skipping needs three things: the navigator defaulted (bit 4 of defaults), the force bit
        // clear with every slot reading unchanged, and a composer that can skip. Example: changed
        // 0 and defaults 7 give dirty 0x2 | 0x30 | 0x80 = 0xb2. Then 0xb2 & 0x2db = 0x92, and 0x92
        // ^ 0x92 = 0, so it may skip. With a changed view model the slot holds 4, the masked value
        // is 0x90, and the body runs.
        if ((4 & ~defaults) == 0 && (dirtyAll & 0x2db ^ 0x92) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the navigator captured for recomposition is the argument as passed,
            // not a resolved default.
            currentCallbacks = callbacks;
        } else {
            // startDefaults and endDefaults bracket the evaluation of default arguments, so that
            // evaluation can be skipped as one group.
            composer.startDefaults();
            // On a forced restart (bit 0 set, as the recompose lambda passes) with valid stored
            // defaults, the defaults group is skipped. The arguments passed in already hold the
            // view model resolved earlier, so they are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    currentCallbacks = callbacks;
                    // Clearing bits 1 to 3 marks the view model slot as unknown rather than
                    // unchanged.
                    dirtyAll &= ~0xe;
                } else {
                    currentCallbacks = callbacks;
                }
            } else {
                if ((defaults & 1) != 0) {
                    // Default view model comes from the current ViewModelStoreOwner
                    composer.startReplaceableGroup(-550968255);
                    LocalViewModelStoreOwner ownerLocal = LocalViewModelStoreOwner.INSTANCE;
                    // Without an owner in the composition, composing this tab fails with
                    // IllegalStateException.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // A Hilt-backed factory for that owner creates ProfileTabVm. viewModel scopes
                    // it to the owner's store, so later compositions get the same instance while
                    // the store lives.
                    ViewModelProvider.Factory factory = LayoutUtils.hiltViewModelFactory(owner, composer);
                    composer.startReplaceableGroup(564614654);
                    ViewModel created = ViewModelComposeKt.viewModel(ProfileTabVm.class, owner, null, factory, composer, 0);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The cast requires the created ProfileTabVm to be a ProfileTabModel;
                    // otherwise it throws ClassCastException.
                    viewModel = (ProfileTabModel) created;
                    dirtyAll &= ~0xe;
                }
                if (callbacksDefault != 0) {
                    // A defaulted navigator is null, and ProfileGridContent and the recompose
                    // lambda both receive that null.
                    currentCallbacks = null;
                } else {
                    currentCallbacks = callbacks;
                }
            }
            composer.endDefaults();
            // One shimmer is remembered for the tab, bounded by the window and shared with the
            // grid content.
            Shimmer shimmer = com.valentinilk.shimmer.ShimmerKt.rememberShimmer(ShimmerBounds.Window.INSTANCE, null, composer, 8, 2);
            UserResult userResult = viewModel.getUserResult();
            AuthState loggedIn = viewModel.getLoggedIn();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The home view model's current login value is read during composition and is passed
            // below as the refresh effect's key.
            Object homeLoggedIn = homeVm.getLoggedIn().getValue();
            composer.startReplaceableGroup(511388516);
            // The refresh block is rebuilt when either view model changes or nothing is stored
            // yet. Otherwise the stored instance is reused, so the effect keeps the same block.
            boolean invalid = composer.changed(homeVm) | composer.changed(viewModel);
            Object rememberedRefresh = composer.rememberedValue();
            if (invalid || rememberedRefresh == Composer.Companion.getEmpty()) {
                ProfileTabModel effectVm = viewModel;
                @DebugMetadata(c = "com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabKt$ProfileTab$1$1", f = "ProfileTab.kt", l = {}, m = "invokeSuspend")
                final class RefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        CoroutineScope coroutineScope = (CoroutineScope) scope;
                        Continuation completion = (Continuation) continuation;
                        RefreshEffect effect = new RefreshEffect(completion);
                        Unit unit = Unit.INSTANCE;
                        effect.invokeSuspend(unit);
                        return unit;
                    }

                    public RefreshEffect(Continuation<? super RefreshEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new RefreshEffect((Continuation) completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // throwOnFailure rethrows an exception carried in the resume value before
                        // any work is done.
                        ResultKt.throwOnFailure(result);
                        // Refreshes only while home reports logged in and the tab's ui state is
                        // false. Both values are unboxed, so a null value throws
                        // NullPointerException.
                        if ((Boolean) homeVm.getLoggedIn().getValue() && !(Boolean) effectVm.getUiState().getValue()) {
                            effectVm.refresh();
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Stored with a null completion; only the instances made by create or invoke run.
                rememberedRefresh = new RefreshEffect(null);
                composer.updateRememberedValue(rememberedRefresh);
            }
            composer.endReplaceableGroup();
            // homeLoggedIn is the effect key, so a different login value on a later composition
            // restarts the refresh block.
            LayoutUtils.LaunchedEffect(homeLoggedIn, (Function2) rememberedRefresh, composer, 0);
            // A constant key never differs between compositions, so recompositions do not relaunch
            // the reset block through its key.
            Boolean onceKey = Boolean.TRUE;
            composer.startReplaceableGroup(1157296644);
            boolean vmChanged = composer.changed(viewModel);
            Object rememberedReset = composer.rememberedValue();
            // The reset block is rebuilt only when the view model changes or nothing is stored
            // yet.
            if (vmChanged || rememberedReset == Composer.Companion.getEmpty()) {
                ProfileTabModel resetVm = viewModel;
                @DebugMetadata(c = "com.evnovik.typography.ui.home.tabs.profileTab.ProfileTabKt$ProfileTab$2$1", f = "ProfileTab.kt", l = {}, m = "invokeSuspend")
                final class ResetUiStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        CoroutineScope coroutineScope = (CoroutineScope) scope;
                        Continuation completion = (Continuation) continuation;
                        ResetUiStateEffect effect = new ResetUiStateEffect(completion);
                        Unit unit = Unit.INSTANCE;
                        effect.invokeSuspend(unit);
                        return unit;
                    }

                    public ResetUiStateEffect(Continuation<? super ResetUiStateEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new ResetUiStateEffect((Continuation) completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // Unboxing the value throws NullPointerException when it is null. A true
                        // value is written back as false.
                        if ((Boolean) resetVm.getUiState().getValue()) {
                            resetVm.setUiState(false);
                        }
                        return Unit.INSTANCE;
                    }
                }
                rememberedReset = new ResetUiStateEffect(null);
                composer.updateRememberedValue(rememberedReset);
            }
            composer.endReplaceableGroup();
            LayoutUtils.LaunchedEffect(onceKey, (Function2) rememberedReset, composer, 6);
            // Branches on uiState: false shows the login prompt, true the profile surface. Each
            // branch has its own replaceable group, so switching branches replaces the subtree
            // instead of updating it in place.
            if (!(Boolean) viewModel.getUiState().getValue()) {
                composer.startReplaceableGroup(-1101584966);
                composer.startReplaceableGroup(1157296644);
                boolean homeChanged = composer.changed(homeVm);
                Object rememberedLogin = composer.rememberedValue();
                // The login click is rebuilt only for a different homeVm, so LoginPrompt sees the
                // same lambda across recompositions.
                if (homeChanged || rememberedLogin == Composer.Companion.getEmpty()) {
                    final class LoginClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            homeVm.requestLogin();
                            return Unit.INSTANCE;
                        }

                        public LoginClick() {
                            super(0);
                        }
                    }
                    rememberedLogin = new LoginClick();
                    composer.updateRememberedValue(rememberedLogin);
                }
                composer.endReplaceableGroup();
                // changed 0 and defaults 0 make LoginPrompt compare the click itself. The
                // remembered instance then reads as unchanged, and LoginPrompt can skip.
                LoginPrompt((Function0) rememberedLogin, composer, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1101584864);
                // The Surface fills all available space, with fraction left at its default.
                Modifier surfaceModifier = SizeKt.fillMaxSize(Modifier.Companion, 0.0F, 1);
                // The view model, dirty mask and navigator resolved in this call are copied so the
                // surface lambda captures them.
                ProfileTabModel contentVm = viewModel;
                int contentDirty = dirtyAll;
                DestinationsNavigator contentCallbacks = currentCallbacks;
                final class SurfaceContent extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object first, Object second) {
                        Composer innerComposer = (Composer) first;
                        // Same skip test as ProfileAvatar, applied to the changed value the
                        // Surface passes in.
                        if ((((Number) second).intValue() & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            // Adaptive cells fit as many columns as possible, each at least 150
                            // wide.
                            GridCells.Adaptive columns = new GridCells.Adaptive(150, null);
                            PaddingValues contentPadding = Spacing.Large.paddingValues();
                            Arrangement arrangement = Arrangement.INSTANCE;
                            Spacing gridSpacing = Spacing.Medium;
                            // Medium spacing applies between rows and between columns, with Large
                            // padding around the content. ProfileGridContent supplies the items
                            // from the values captured here.
                            LazyGridKt.LazyVerticalGrid(columns, null, null, contentPadding, false, arrangement.spacedBy(gridSpacing.value), arrangement.spacedBy(gridSpacing.value), null,
                                    false, new ProfileGridContent(loggedIn, userResult, shimmer, homeVm, context, contentVm, contentDirty, contentCallbacks),
                                    innerComposer, 1769472, 406);
                        }
                        return Unit.INSTANCE;
                    }

                    public SurfaceContent() {
                        super(2);
                    }
                }
                SurfaceContent surfaceContent;
                // composableLambda wraps the content with a fixed key and tracking on, so the
                // Surface content can recompose without rerunning ProfileTab.
                ComposeInterop.Surface(surfaceModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                        (Function2) ComposableLambdaKt.composableLambda(composer, -819893365, true, surfaceContent = new SurfaceContent()), composer, 12582918, 126);
                composer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose lambda captures the resolved view model and navigator and passes
            // changed | 1. That force bit lets the defaults group skip, so the resolved view model
            // is reused. Its own int argument is ignored.
            ProfileTabModel recomposeVm = viewModel;
            DestinationsNavigator recomposeCallbacks = currentCallbacks;
            final class ProfileTabRecompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object first, Object second) {
                    Composer innerComposer = (Composer) first;
                    ((Number) second).intValue();
                    ProfileTabKt.ProfileTab(recomposeVm, homeVm, recomposeCallbacks, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ProfileTabRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new ProfileTabRecompose());
        }
    }

    /**
     * Fills the screen with a box. Shimmer placeholders from ProfileContent go underneath, then a
     * band 500 high centered with a vertical fade, and over the band a column with title, message
     * and a full-width login button. Bit 1 of defaults replaces the click with
     * NoOpClickAction.INSTANCE.
     */
    public static final void LoginPrompt(Function0<Unit> onLoginClick, Composer parent, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parent.startRestartGroup(-128974601);
        int clickDefault = defaults & 1;
        Function0 currentOnLoginClick;
        // Same slot rule as ProfileAvatar: 6 when defaulted, 4 when changed, 2 when unchanged, and
        // a caller-filled slot is kept.
        if (clickDefault != 0) {
            dirty = changed | 6;
            currentOnLoginClick = onLoginClick;
        } else if ((changed & 0xe) == 0) {
            currentOnLoginClick = onLoginClick;
            dirty = (composer.changed(onLoginClick) ? 4 : 2) | changed;
        } else {
            currentOnLoginClick = onLoginClick;
        }
        if ((dirty & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is resolved after the skip test, so the recompose lambda stores the
            // no-op action when the click was defaulted.
            currentOnLoginClick = clickDefault != 0 ? NoOpClickAction.INSTANCE : currentOnLoginClick;
            // The Context from LocalContext is later handed to the button click for analytics.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Modifier.Companion modifier = Modifier.Companion;
            // The root box fills the screen and aligns children top-start unless a child states
            // its own alignment.
            Modifier rootModifier = SizeKt.fillMaxSize(modifier, 0.0F, 1);
            composer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.LocalDensity;
            Density density = composer.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.materializerOf(rootModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            ComposeUtils.set(composer, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
            ComposeUtils.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            ComposeUtils.set(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            SkippableUpdater rootUpdater = NodeUpdates.setViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer);
            Integer rootChanged = 0;
            ((ComposableLambdaImpl) (Object) rootContent).invoke(rootUpdater, composer, rootChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // The placeholders are emitted first, so the gradient band and the column are drawn
            // above them in the box.
            ProfileContent(composer, 0);
            Modifier headerModifier = SizeKt.fillMaxWidth(SizeKt.height(modifier, 500), 0.0F, 1);
            Alignment center = Alignment.Companion.getCenter();
            // BoxChildData centers the band inside the root box instead of leaving it at
            // top-start.
            Modifier alignedHeader = headerModifier.then(new BoxChildData(center, false, InspectableValueKt.INSTANCE));
            // Vertical fade over the placeholder content
            Color[] colors = new Color[7];
            // The background's alpha runs 0, 0.1, 0.5, 0.9, 0.5, 0.1, 0, so the band is
            // transparent at both edges and densest in the middle.
            long color0 = Color.copy$default(composer.consume(ColorSchemeKt.LocalColorScheme).getBackground(), 0.0F, 0.0F, 0.0F, 0.0F, 14);
            colors[0] = new Color(color0);
            long color1 = Color.copy$default(composer.consume(ColorSchemeKt.LocalColorScheme).getBackground(), 0.1F, 0.0F, 0.0F, 0.0F, 14);
            colors[1] = new Color(color1);
            long color2 = Color.copy$default(composer.consume(ColorSchemeKt.LocalColorScheme).getBackground(), 0.5F, 0.0F, 0.0F, 0.0F, 14);
            colors[2] = new Color(color2);
            long color3 = Color.copy$default(composer.consume(ColorSchemeKt.LocalColorScheme).getBackground(), 0.9F, 0.0F, 0.0F, 0.0F, 14);
            colors[3] = new Color(color3);
            long color4 = Color.copy$default(composer.consume(ColorSchemeKt.LocalColorScheme).getBackground(), 0.5F, 0.0F, 0.0F, 0.0F, 14);
            colors[4] = new Color(color4);
            long color5 = Color.copy$default(composer.consume(ColorSchemeKt.LocalColorScheme).getBackground(), 0.1F, 0.0F, 0.0F, 0.0F, 14);
            colors[5] = new Color(color5);
            long color6 = Color.copy$default(composer.consume(ColorSchemeKt.LocalColorScheme).getBackground(), 0.0F, 0.0F, 0.0F, 0.0F, 14);
            colors[6] = new Color(color6);
            List colorList = CollectionUtils.listOf(colors);
            // 0xe & 4 is 4, which is nonzero, so endY is always positive infinity. An infinite end
            // offset makes a linear gradient run to the far edge of the box.
            float endY = (0xe & 4) != 0 ? Float.POSITIVE_INFINITY : 0.0F;
            long start = LayoutUtils.Offset(0.0F, 0.0F);
            long end = LayoutUtils.Offset(0.0F, endY);
            // The brush runs from the band's top edge to endY, straight down.
            Modifier gradientModifier = LayoutUtils.backgroundBrush(alignedHeader, new LinearGradient(colorList, null, start, end, 0, null), null, 0.0F, 6);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy gradientPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density gradientDensity = composer.consume(localDensity);
            LayoutDirection gradientLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration gradientViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> gradientContent = LayoutKt.materializerOf(gradientModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // A copy of the Context is kept for LoginButtonClick to capture.
            Context loginContext = context;
            // CompanionNodeSetup.apply receives the four value and setter pairs for the gradient
            // box node and returns its updater.
            SkippableUpdater gradientUpdater = CompanionNodeSetup.apply(composer, nodeCompanion, composer, gradientPolicy, setMeasurePolicy, nodeCompanion, composer, gradientDensity, setDensity, nodeCompanion, composer, gradientLayoutDirection, setLayoutDirection, nodeCompanion,
                    composer, gradientViewConfiguration, setViewConfiguration, composer);
            Integer gradientChanged = 0;
            ((ComposableLambdaImpl) (Object) gradientContent).invoke(gradientUpdater, composer, gradientChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            Modifier columnBase = SizeKt.fillMaxWidth(modifier, 0.0F, 1);
            Spacing large = Spacing.Large;
            Modifier paddedColumn = ComposeUtils.padding(columnBase, large.paddingValues());
            // The column is full width, padded by Large and centered inside the band; its children
            // are centered horizontally.
            Modifier columnModifier = paddedColumn.then(new BoxChildData(center, false, InspectableValueKt.INSTANCE));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(localDensity);
            LayoutDirection columnLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SkippableUpdater columnUpdater = CompanionNodeSetup.apply(composer, nodeCompanion, composer, columnPolicy, setMeasurePolicy, nodeCompanion, composer, columnDensity, setDensity, nodeCompanion, composer, columnLayoutDirection, setLayoutDirection, nodeCompanion,
                    composer, columnViewConfiguration, setViewConfiguration, composer);
            Integer columnChanged = 0;
            ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, composer, columnChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The title is drawn bold in titleMedium with the onSurface color.
            String title = ComposeUtils.stringResource(com.evnovik.typography.R.string.login_required, composer, 0);
            TextStyle titleStyle = composer.consume(TypographyKt.LocalTypography).titleMedium;
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight bold = FontWeight.Companion.getBold();
            TextKt.Text(title, null, composer.consume(ColorSchemeKt.LocalColorScheme).getOnSurface(), 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, null, titleStyle, composer, 196608, 0, 32730);
            // Small spacing separates the title from the message; Large spacing comes before the
            // button.
            LayoutUtils.Spacer(SizeKt.height(modifier, Spacing.Small.value), composer, 6);
            String message = ComposeUtils.stringResource(com.evnovik.typography.R.string.login_to_store_your_favorite_templates, composer, 0);
            TextStyle messageStyle = composer.consume(TypographyKt.LocalTypography).bodyMedium;
            TextKt.Text(message, null, composer.consume(ColorSchemeKt.LocalColorScheme).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, messageStyle, composer, 0, 0, 32762);
            LayoutUtils.Spacer(SizeKt.height(modifier, large.value), composer, 6);
            Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 0.0F, 1);
            // Captured separately so the click runs the action resolved for this composition.
            Function0 clickAction = currentOnLoginClick;
            // Logs the analytics event first and then runs the click action, so the event is
            // recorded even if the action throws. A new instance is made on each composition, not
            // remembered.
            final class LoginButtonClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The event carries no parameters.
                    FirebaseAnalytics.getInstance(loginContext).logEvent("ProfileTabLoginButtonClicked", null);
                    clickAction.invoke();
                    return Unit.INSTANCE;
                }

                public LoginButtonClick() {
                    super(0);
                }
            }
            LoginButtonClick loginButtonClick = new LoginButtonClick();
            ProfileTabSingletons singletons = ProfileTabSingletons.INSTANCE;
            // The button's content is the shared lambda stored in ProfileTabSingletons.
            ButtonKt.Button(loginButtonClick, buttonModifier, false, null, null, null, null, null, null, ProfileTabSingletons.loginButtonContent, composer, 805306416, 508);
            // Closes, in order, the column, the gradient box and the root box: for each, two
            // content groups, the node and two layout groups. This must mirror the starts exactly,
            // or the slot table is corrupted.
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
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // As in ProfileAvatar, a non-null scope stores a lambda that reruns LoginPrompt with the
        // resolved click and changed | 1.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function0 recomposeClick = currentOnLoginClick;
            final class LoginRecompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object first, Object second) {
                    Composer innerComposer = (Composer) first;
                    ((Number) second).intValue();
                    ProfileTabKt.LoginPrompt(recomposeClick, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public LoginRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new LoginRecompose());
        }
    }

    /**
     * Draws a box 600 high, clipped to the medium shape, whose background fades downward. Inside
     * it are a shimmer grid from ShimmerGridContent and a column with title, hint and full-width
     * button. Bit 1 of defaults marks the shimmer as omitted, bit 2 the click, which becomes
     * EmptyFavoritesNoOp.INSTANCE.
     */
    public static final void EmptyFavorites(Shimmer shimmer, Function0 onClick, Composer parent, int changed, int defaults) {
        Composer composer = parent.startRestartGroup(28623350);
        int dirty;
        // A defaulted shimmer is only marked 6 in its slot; unlike ProfileAvatar, it is not
        // replaced and is used as passed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(shimmer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Click slot in bits 4 to 6: 0x30 when defaulted, 32 when changed, 16 when unchanged.
        int clickDefault = defaults & 2;
        Function0 click;
        if (clickDefault != 0) {
            dirty |= 0x30;
            click = onClick;
        } else if ((changed & 0x70) == 0) {
            click = onClick;
            dirty |= composer.changed(onClick) ? 32 : 16;
        } else {
            click = onClick;
        }
        Function0 currentClick;
        // 0x5b covers the force bit and the check bits of both slots, and 0x12 requires both to be
        // unchanged. Example: dirty 0x12 gives 0x12 ^ 0x12 = 0, so it may skip. A changed shimmer
        // gives dirty 0x14, then 0x14 & 0x5b = 0x10, which is not zero.
        if ((dirty & 0x5b ^ 0x12) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the unresolved click is what the recompose lambda captures.
            currentClick = click;
        } else {
            Function0 resolvedClick = clickDefault != 0 ? EmptyFavoritesNoOp.INSTANCE : click;
            Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier headerModifier = LayoutUtils.clip(SizeKt.height(modifier, 600), ShapeTokens.Default.medium);
            // Fade from half-transparent background to fully transparent
            Color[] colors = new Color[3];
            ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.LocalColorScheme;
            // The background's alpha falls from 0.5 through 0.1 to 0, from top to bottom.
            long color0 = Color.copy$default(composer.consume(localColorScheme).getBackground(), 0.5F, 0.0F, 0.0F, 0.0F, 14);
            colors[0] = new Color(color0);
            long color1 = Color.copy$default(composer.consume(localColorScheme).getBackground(), 0.1F, 0.0F, 0.0F, 0.0F, 14);
            colors[1] = new Color(color1);
            long color2 = Color.copy$default(composer.consume(localColorScheme).getBackground(), 0.0F, 0.0F, 0.0F, 0.0F, 14);
            colors[2] = new Color(color2);
            List colorList = CollectionUtils.listOf(colors);
            long start = LayoutUtils.Offset(0.0F, 0.0F);
            // The end offset is positive infinity, so the fade reaches the bottom of the 600 box.
            long end = LayoutUtils.Offset(0.0F, Float.POSITIVE_INFINITY);
            Modifier gradientModifier = LayoutUtils.backgroundBrush(headerModifier, new LinearGradient(colorList, null, start, end, 0, null), null, 0.0F, 6);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.LocalDensity;
            Density density = composer.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(gradientModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            ComposeUtils.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
            ComposeUtils.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            ComposeUtils.set(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            SkippableUpdater boxUpdater = NodeUpdates.setViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer);
            Integer boxChanged = 0;
            ((ComposableLambdaImpl) (Object) boxContent).invoke(boxUpdater, composer, boxChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // The grid uses columns at least 150 wide with Medium spacing both ways.
            GridCells.Adaptive columns = new GridCells.Adaptive(150, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Spacing medium = Spacing.Medium;
            // ShimmerGridContent receives the shimmer and the dirty mask computed above.
            LazyGridKt.LazyVerticalGrid(columns, null, null, null, false, arrangement.spacedBy(medium.value), arrangement.spacedBy(medium.value), null, false,
                    new ShimmerGridContent(shimmer, dirty), composer, 102432768, 158);
            Spacing large = Spacing.Large;
            // The column is padded by Large and centers its children horizontally.
            Modifier columnModifier = ComposeUtils.padding(modifier, large.paddingValues());
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(localDensity);
            LayoutDirection columnLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SkippableUpdater columnUpdater = NodeSetup.apply(composer, composer, columnPolicy, setMeasurePolicy, composer, columnDensity, setDensity, composer, columnLayoutDirection, setLayoutDirection, composer, columnViewConfiguration, setViewConfiguration, composer);
            Integer columnChanged = 0;
            ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, composer, columnChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            String title = ComposeUtils.stringResource(com.evnovik.typography.R.string.no_favorite_template_found, composer, 0);
            ProvidableCompositionLocal<Typography> localTypography = TypographyKt.LocalTypography;
            TextStyle titleStyle = composer.consume(localTypography).titleMedium;
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight bold = FontWeight.Companion.getBold();
            // The title is drawn bold in titleMedium with the primary color.
            TextKt.Text(title, null, composer.consume(localColorScheme).getPrimary(), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, null,
                    titleStyle, composer, 196608, 0, 32730);
            LayoutUtils.Spacer(SizeKt.height(modifier, large.value), composer, 6);
            String hint = ComposeUtils.stringResource(com.evnovik.typography.R.string.you_can_add_your_favorite_template_by_clicking, composer,
                    0);
            TextStyle hintStyle = composer.consume(localTypography).bodyMedium;
            TextKt.Text(hint, null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, null, hintStyle, composer, 0, 0,
                    32254);
            LayoutUtils.Spacer(SizeKt.height(modifier, large.value), composer, 6);
            Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 0.0F, 1);
            // currentClick is assigned inside the constructor argument, so the recompose lambda
            // gets the resolved click. EmptyFavoritesClick receives the context and that click.
            EmptyFavoritesClick buttonClick = new EmptyFavoritesClick(context, currentClick = resolvedClick);
            ProfileTabSingletons singletons = ProfileTabSingletons.INSTANCE;
            ButtonKt.Button(buttonClick, buttonModifier, false, null, null, null, null, null, null, ProfileTabSingletons.favoritesButtonContent, composer, 805306416, 508);
            // This is the only call here that ends the column and box opened above. Any change to
            // their structure must be matched inside it.
            GroupCloser.closeColumnInBox(composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // EmptyFavoritesRecompose receives the shimmer, the resolved click and the original
            // changed and defaults.
            scope.updateScope(new EmptyFavoritesRecompose(shimmer, currentClick, changed, defaults));
        }
    }

    /**
     * Full-screen Surface of shimmer placeholders inside a Large-padded column: ProfileAvatar, a
     * 24 by 250 bar, a full-width block 100 high, a 24 by 200 bar and a placeholder grid,
     * separated by Large spacers.
     */
    public static final void ProfileContent(Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(443716633);
        // There are no parameters, so only a nonzero changed, such as the force bit from
        // recomposition, blocks skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A shimmer remembered here, bounded by the window, is shared by every placeholder in
            // this surface.
            Shimmer shimmer = com.valentinilk.shimmer.ShimmerKt.rememberShimmer(ShimmerBounds.Window.INSTANCE, null, composer, 8, 2);
            final class ShimmerPlaceholders extends Lambda implements Function2 {
                @Override
                public Object invoke(Object first, Object second) {
                    Composer innerComposer = (Composer) first;
                    // Same skip test as ProfileAvatar, applied to the changed value the Surface
                    // passes in.
                    if ((((Number) second).intValue() & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        Spacing large = Spacing.Large;
                        Modifier columnModifier = ComposeUtils.padding(modifier, large.paddingValues());
                        Shimmer placeholderShimmer = shimmer;
                        innerComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.getStart(), innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density density = innerComposer.consume(CompositionLocalsKt.LocalDensity);
                        LayoutDirection layoutDirection = innerComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
                        ViewConfiguration viewConfiguration = innerComposer.consume(CompositionLocalsKt.LocalViewConfiguration);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            LayoutUtils.invalidApplier();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        ComposeUtils.set(innerComposer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                        ComposeUtils.set(innerComposer, density, ComposeUiNode.Companion.SetDensity);
                        ComposeUtils.set(innerComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
                        SkippableUpdater columnUpdater = NodeUpdates.setViewConfiguration(innerComposer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, innerComposer);
                        Integer columnChanged = 0;
                        ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, innerComposer, columnChanged);
                        innerComposer.startReplaceableGroup(2058660585);
                        innerComposer.startReplaceableGroup(-1163856341);
                        // With changed 8 the shimmer slot is already filled, so ProfileAvatar does
                        // not compare it. Then 8 & 0xb = 8 and 8 ^ 2 = 10, so ProfileAvatar never
                        // skips when called from here.
                        ProfileTabKt.ProfileAvatar(placeholderShimmer, innerComposer, 8, 0);
                        LayoutUtils.Spacer(SizeKt.height(modifier, large.value), innerComposer, 6);
                        float lineHeight = 24;
                        Modifier titleLine = SizeKt.width(SizeKt.height(modifier, lineHeight), 250);
                        float borderWidth = 1;
                        ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.LocalColorScheme;
                        long borderColor = Color.copy$default(innerComposer.consume(localColorScheme).getSurface(), 0.1F, 0.0F, 0.0F, 0.0F, 14);
                        Shapes shapes = ShapeTokens.Default;
                        // Each bar repeats ProfileAvatar's chain: border with surface at alpha
                        // 0.1, shimmer, clip to the medium shape, background at elevation 1.
                        BoxKt.Box(LayoutUtils.background(LayoutUtils.clip(ShimmerModifierKt.shimmer(BorderKt.border(titleLine, borderWidth, borderColor, shapes.medium), placeholderShimmer), shapes.medium),
                                ColorSchemeKt.surfaceColorAtElevation(innerComposer.consume(localColorScheme), borderWidth), null, 2), innerComposer, 0);
                        LayoutUtils.Spacer(SizeKt.height(modifier, large.value), innerComposer, 6);
                        BoxKt.Box(LayoutUtils.background(LayoutUtils.clip(ShimmerModifierKt.shimmer(BorderKt.border(SizeKt.height(SizeKt.fillMaxWidth(modifier, 0.0F, 1), 100),
                                borderWidth, Color.copy$default(innerComposer.consume(localColorScheme).getSurface(), 0.1F, 0.0F, 0.0F, 0.0F, 14), shapes.medium), placeholderShimmer),
                                shapes.medium), ColorSchemeKt.surfaceColorAtElevation(innerComposer.consume(localColorScheme), borderWidth), null, 2), innerComposer, 0);
                        LayoutUtils.Spacer(SizeKt.height(modifier, large.value), innerComposer, 6);
                        BoxKt.Box(LayoutUtils.background(LayoutUtils.clip(ShimmerModifierKt.shimmer(BorderKt.border(SizeKt.width(SizeKt.height(modifier, lineHeight), 200), borderWidth,
                                Color.copy$default(innerComposer.consume(localColorScheme).getSurface(), 0.1F, 0.0F, 0.0F, 0.0F, 14), shapes.medium), placeholderShimmer),
                                shapes.medium), ColorSchemeKt.surfaceColorAtElevation(innerComposer.consume(localColorScheme), borderWidth), null, 2), innerComposer, 0);
                        LayoutUtils.Spacer(SizeKt.height(modifier, large.value), innerComposer, 6);
                        GridCells.Adaptive columns = new GridCells.Adaptive(150, null);
                        Spacing medium = Spacing.Medium;
                        // PlaceholderGridContent fills the grid using the same shimmer as the
                        // bars.
                        LazyGridKt.LazyVerticalGrid(columns, null, null, null, false, arrangement.spacedBy(medium.value), arrangement.spacedBy(medium.value), null,
                                false, new PlaceholderGridContent(placeholderShimmer), innerComposer, 102432768, 158);
                        // ColumnCloser.closeColumn must close the content groups, node and layout
                        // groups of the column opened in this lambda.
                        ColumnCloser.closeColumn(innerComposer);
                    }
                    return Unit.INSTANCE;
                }

                public ShimmerPlaceholders() {
                    super(2);
                }
            }
            // Surface content goes through composableLambda with a fixed key, so the placeholders
            // can recompose on their own.
            ComposeInterop.Surface(SizeKt.fillMaxSize(Modifier.Companion, 0.0F, 1), null, 0L, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -819896751, true, new ShimmerPlaceholders()), composer, 12582918, 126);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ProfileContentRecompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object first, Object second) {
                    Composer innerComposer = (Composer) first;
                    ((Number) second).intValue();
                    // Reruns ProfileContent with the force bit set, so it cannot skip.
                    ProfileTabKt.ProfileContent(innerComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ProfileContentRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new ProfileContentRecompose());
        }
    }
}
