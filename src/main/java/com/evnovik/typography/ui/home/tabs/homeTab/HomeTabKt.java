/*
 * Renders the home tab as a Compose screen driven by a tab view model's UI state. HomeTab resolves
 * its view model, using a Hilt-created HomeTabVm when the caller omitted one, and collects its UI
 * state. It starts a one-shot load through HomeTabLaunchedEffect and attaches a lifecycle observer
 * to the current lifecycle owner. It then branches on the LoadResult: an error shows ErrorView
 * with a retry callback, Loading shows ShimmerPlaceholder, and Success fills a LazyColumn with a
 * header, one item per category and a closing item. Both composables register a restart lambda
 * that calls them again with the same arguments.
 */
package com.evnovik.typography.ui.home.tabs.homeTab;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.valentinilk.shimmer.Shimmer;

import io.app.core.BaseHomeTabVm;
import io.app.core.CategoryState;
import io.app.core.ComposeInterop;
import io.app.core.ErrorViewKt;
import io.app.core.HomeViewModel;
import io.app.core.ItemLabelContentB;
import io.app.core.ItemLabelContentC;
import io.app.core.LoadResult;
import io.app.core.ShimmerListContent;
import io.app.core.UnitObject;
import io.app.core.UpdaterHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Holds the home tab composables as static methods and keeps no state of its own.
 */
public final class HomeTabKt {
    /**
     * $changed carries change flags for each parameter from the caller. Bits 1–3 are for viewModel
     * and bits 4–6 for homeVm, where 2 or 16 means unchanged and 4 or 32 means changed. Bit 0 of i
     * means viewModel was omitted and must be defaulted, and bit 1 means homeVm was omitted. The
     * result goes into $dirty, which decides whether the whole body can be skipped.
     */
    public static final void HomeTab(final BaseHomeTabVm viewModel, final HomeViewModel homeVm, Composer $composer, final int $changed, final int i) {
        BaseHomeTabVm viewModel2;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(homeVm, "homeVm");
        Composer $composer2 = $composer.startRestartGroup(834818539);
        // When the caller gave no flag for viewModel (bits 1–3 are zero), the composer is asked.
        // An omitted viewModel is recorded as unchanged (2).
        if (($changed & 14) == 0) {
            int i3;
            if ((i & 1) == 0) {
                viewModel2 = viewModel;
                if ($composer2.changed(viewModel)) {
                    i3 = 4;
                } else {
                    i3 = 2;
                }
            } else {
                viewModel2 = viewModel;
                i3 = 2;
            }
            $dirty = i3 | $changed;
        } else {
            viewModel2 = viewModel;
        }
        // An omitted homeVm gets 48, which sets both of its flag bits. Otherwise homeVm is
        // compared like viewModel, giving 32 if it changed or 16 if not.
        if ((i & 2) != 0) {
            $dirty |= 48;
        } else if ((112 & $changed) == 0) {
            $dirty |= $composer2.changed(homeVm) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. The body is skipped only when those bits equal 18
        // and the composer allows skipping; 18 means both parameters reported unchanged (2 + 16)
        // with no forced bit. Example: $dirty = 18 skips, while $dirty = 20 (viewModel changed)
        // gives 20 & 91 = 16, and 16 ^ 18 = 2, so the body runs.
        if ((($dirty & 91) ^ 18) != 0 || !$composer2.getSkipping()) {
            $composer2.startDefaults();
            // Bit 0 of $changed set means defaults were resolved on an earlier pass. Unless the
            // composer marks them invalid, the defaults group is skipped, and an omitted viewModel
            // has its bits 1–3 cleared (-15 is ~14).
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((i & 1) != 0) {
                    $dirty &= -15;
                }
            } else if ((i & 1) != 0) {
                // No view model was passed, so obtain the default one through Hilt.
                $composer2.startReplaceableGroup(-550968255);
                LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner viewModelStoreOwner = localOwner.getCurrent($composer2, LocalViewModelStoreOwner.$stable);
                // Throws when no store owner is in scope, because the view model cannot be scoped
                // without one.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, $composer2, 8);
                $composer2.startReplaceableGroup(564614654);
                // The owner is cast to HasDefaultViewModelProviderFactory to read its creation
                // extras, so an owner without that interface throws ClassCastException here.
                ViewModel viewModel3 = ViewModelKt.viewModel(HomeTabVm.class, viewModelStoreOwner, null, factory, ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras(), $composer2, 36936, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                viewModel2 = (BaseHomeTabVm) viewModel3;
                // The obtained instance now stands in for the parameter, so its change bits are
                // reset.
                $dirty &= -15;
            }
            // These final copies are captured by the local lambda classes below, and finalDirty is
            // also handed to the header and section items.
            final BaseHomeTabVm viewModel5 = viewModel2;
            final int finalDirty = $dirty;
            $composer2.endDefaults();
            // Reading the collected value subscribes this scope, so a new LoadResult recomposes
            // HomeTab and can select a different branch below.
            final LoadResult uiState = (LoadResult) SnapshotStateKt.collectAsState(viewModel5.getUiState(), null, $composer2, 8, 1).getValue();
            // Wrapping the owner in updated state lets the observer effect read the latest owner
            // while the State object itself serves as the effect key.
            final State lifecycleOwner$delegate = SnapshotStateKt.rememberUpdatedState($composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), $composer2, 8);
            final Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Shimmer shimmerInstance = HomeTabShimmer.rememberHomeTabShimmer($composer2, 0);
            // A constant TRUE key means the load effect starts when HomeTab enters composition and
            // is not restarted by later recompositions.
            Boolean key = Boolean.TRUE;
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer2.changed(viewModel5);
            Object it$iv = $composer2.rememberedValue();
            // The effect lambda is cached and rebuilt only when viewModel5 changes or nothing has
            // been remembered yet.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new HomeTabLaunchedEffect(viewModel5, null);
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            EffectsKt.LaunchedEffect(key, (Function2) it$iv, $composer2, 6);
            $composer2.startReplaceableGroup(511388516);
            // The observer lambda is rebuilt when either the owner State or the view model
            // changes. DisposableEffect itself restarts only when that State object changes.
            boolean invalid$iv2 = $composer2.changed(lifecycleOwner$delegate) | $composer2.changed(viewModel5);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                // Attaches a lifecycle observer for the view model and detaches it on dispose.
                final class LifecycleObserverEffect extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object scope) {
                        Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
                        // The owner is read through the updated State, so the newest owner's
                        // lifecycle is used whenever the effect runs.
                        androidx.lifecycle.Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwner$delegate.getValue()).getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.value.lifecycle");
                        HomeTabKt$HomeTab$2$1$observer$1 observer = new HomeTabKt$HomeTab$2$1$observer$1(viewModel5);
                        lifecycle.addObserver(observer);
                        // The returned disposer receives the same lifecycle and observer instance
                        // that were just registered.
                        return new LifecycleObserverDisposer(lifecycle, observer);
                    }

                    public LifecycleObserverEffect() {
                        super(1);
                    }
                }
                it$iv2 = new LifecycleObserverEffect();
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceableGroup();
            EffectsKt.DisposableEffect(lifecycleOwner$delegate, (Function1) it$iv2, $composer2, 0);
            // Branches are checked in this order: error, then Loading (shimmer), then Success
            // (list). Any other state emits only an empty group.
            if (uiState instanceof LoadResult.LoadError) {
                $composer2.startReplaceableGroup(834819652);
                // Box layout holding the error view.
                Modifier modifier = SizeKt.fillMaxSize(ComposeInterop.padding(Modifier.Companion, 16.0F), 1.0F);
                Alignment alignment = Alignment.Companion.getTopStart();
                $composer2.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer2, 6);
                $composer2.startReplaceableGroup(-1323940314);
                Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(modifier);
                // Emission stops here when the composer's applier is not an Applier.
                if (!($composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer2.startReusableNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused and refreshed by the setters below.
                if ($composer2.getInserting()) {
                    $composer2.createNode(constructor);
                } else {
                    $composer2.useNode();
                }
                $composer2.disableReusing();
                ComposeInterop.set($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set($composer2, density, ComposeUiNode.Companion.getSetDensity());
                ComposeInterop.set($composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                SkippableUpdater skippableUpdater = UpdaterHelper.setAndEnableReusing($composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), $composer2);
                Integer zero = 0;
                ((Function3) (Object) skippableContent).invoke(skippableUpdater, $composer2, zero);
                $composer2.startReplaceableGroup(2058660585);
                $composer2.startReplaceableGroup(-2137368960);
                // The message is read straight from the error state and passed to ErrorView.
                String message = ((LoadResult.LoadError) uiState).message;
                $composer2.startReplaceableGroup(1157296644);
                boolean invalid$iv3 = $composer2.changed(viewModel5);
                Object it$iv3 = $composer2.rememberedValue();
                // The retry callback is remembered per view model, so ErrorView receives the same
                // lambda across recompositions until the view model changes.
                if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                    final class RetryClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            viewModel5.retry();
                            return UnitObject.instance;
                        }

                        public RetryClick() {
                            super(0);
                        }
                    }
                    it$iv3 = new RetryClick();
                    $composer2.updateRememberedValue(it$iv3);
                }
                $composer2.endReplaceableGroup();
                ErrorViewKt.ErrorView(null, message, (Function0) it$iv3, $composer2, 0, 1);
                // These closing calls match the node and groups opened above in reverse order,
                // which keeps the composer's group structure balanced.
                $composer2.endReplaceableGroup(); $composer2.endReplaceableGroup(); $composer2.endNode(); $composer2.endReplaceableGroup(); $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                viewModel2 = viewModel5;
            } else if (!(uiState instanceof LoadResult.Loading)) {
                if (uiState instanceof LoadResult.Success) {
                    $composer2.startReplaceableGroup(834820211);
                    viewModel2 = viewModel5;
                    final class LazyContentBuilder extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object receiver) {
                            LazyListScope scope = (LazyListScope) receiver;
                            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                            Function3 header;
                            // The header slot uses HomeTabHeaderItem only when both headerEnabled
                            // and headerReady are true. Otherwise it uses ItemLabelContentC, so
                            // the list always starts with exactly one item.
                            if ((Boolean) homeVm.getHeaderEnabled().getValue() && (Boolean) homeVm.getHeaderReady().getValue()) {
                                header = ComposableLambdaKt.composableLambdaInstance(-985530503, true, new HomeTabHeaderItem(homeVm, finalDirty, context));
                            } else {
                                header = ComposableLambdaKt.composableLambdaInstance(-985530626, false, ItemLabelContentC.instance);
                            }
                            scope.item(null, null, header);
                            Iterable iterable = (Iterable) ((LoadResult.Success) uiState).data;
                            HomeViewModel itemHomeVm = homeVm;
                            int itemDirty = finalDirty;
                            BaseHomeTabVm itemViewModel = viewModel5;
                            Context itemContext = context;
                            // Each category becomes one item with no key, so items are identified
                            // by position. For example, 3 categories give 5 items in total, and an
                            // empty list gives only the first and last items.
                            for (CategoryState item : (Iterable<CategoryState>) iterable) {
                                scope.item(null, null,
                                        (Function3) ComposableLambdaKt.composableLambdaInstance(-985538267, true, new HomeTabSectionItem(itemHomeVm, item, itemDirty, itemViewModel, itemContext)));
                            }
                            // An item using ItemLabelContentB always closes the list.
                            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-985537165, false, ItemLabelContentB.instance));
                            return UnitObject.instance;
                        }

                        public LazyContentBuilder() {
                            super(1);
                        }
                    }
                    LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new LazyContentBuilder(), $composer2, 0, 255);
                } else {
                    viewModel2 = viewModel5;
                    // Unrecognised states still open a group so that the shared close below stays
                    // balanced.
                    $composer2.startReplaceableGroup(834821961);
                }
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(834820119);
                // The shimmer instance is obtained above on every pass regardless of state, so the
                // order of remembered values is the same in every branch.
                ShimmerPlaceholder(shimmerInstance, $composer2, 8);
                $composer2.endReplaceableGroup();
                viewModel2 = viewModel5;
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // When a restart scope exists, it receives a lambda that reruns HomeTab.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved view model is captured so that a restart reuses it instead of the
            // original argument.
            final BaseHomeTabVm viewModel6 = viewModel2;
            final class HomeTabRecompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer $composer3 = (Composer) composer;
                    ((Number) changed).intValue();
                    // $changed | 1 sets bit 0, telling the rerun that defaults are already
                    // resolved. The value of i is passed through unchanged.
                    HomeTabKt.HomeTab(viewModel6, homeVm, $composer3, $changed | 1, i);
                    return UnitObject.instance;
                }

                public HomeTabRecompose() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new HomeTabRecompose());
        }
    }

    /**
     * Shows a loading skeleton: a Surface holding a LazyColumn whose items come from
     * ShimmerListContent with the given shimmer. Bits 1–3 of $changed track shimmerInstance in the
     * same way HomeTab tracks viewModel.
     */
    public static final void ShimmerPlaceholder(final Shimmer shimmerInstance, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(shimmerInstance, "shimmerInstance");
        Composer $composer2 = $composer.startRestartGroup(-805923981);
        int i2 = $changed;
        if (($changed & 14) == 0) {
            i2 = ($composer2.changed(shimmerInstance) ? 4 : 2) | $changed;
        }
        // Mask 11 keeps bits 0, 1 and 3. The body is skipped only when those bits equal 2
        // (instance unchanged, no forced bit) and skipping is allowed.
        if ((i2 & 11) != 2 || !$composer2.getSkipping()) {
            final int $dirty = i2;
            final class ShimmerContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer $composer3 = (Composer) composer;
                    // The Surface content applies the same skip rule to the flags that Surface
                    // passes in.
                    if ((((Number) changed).intValue() & 11 ^ 2) == 0 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        // $dirty is handed to ShimmerListContent together with the shimmer.
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new ShimmerListContent(shimmerInstance, $dirty), $composer3, 0,
                                255);
                    }
                    return UnitObject.instance;
                }

                public ShimmerContent() {
                    super(2);
                }
            }
            ComposeInterop.Surface(null, null, 0L, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda($composer2, -819891626, true, new ShimmerContent()), $composer2,
                    12582912, 127);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShimmerRecompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer $composer3 = (Composer) composer;
                    ((Number) changed).intValue();
                    // Reruns with bit 0 set, in the same way as HomeTab's restart.
                    HomeTabKt.ShimmerPlaceholder(shimmerInstance, $composer3, $changed | 1);
                    return UnitObject.instance;
                }

                public ShimmerRecompose() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new ShimmerRecompose());
        }
    }
}
