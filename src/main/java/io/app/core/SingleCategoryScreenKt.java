/*
 * Builds the single-category screen in Compose. SingleCategoryScreen gets a view model, using the
 * Hilt factory when the caller left it as default. It then sets up a saveable decay state wrapped
 * into a swipe spec, a hidden modal bottom sheet and a coroutine scope tied to the composition.
 * Next it starts a one-time effect that links template selection to the sheet. The sheet body and
 * the scaffold content are composable lambdas that share the same view model and context.
 * SingleCategoryContent lays out categories with a shimmer, and SectionTitle draws a title bar
 * bound to the swipe spec.
 */
package io.app.core;


import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import com.valentinilk.shimmer.Shimmer;
import com.valentinilk.shimmer.ShimmerBounds;
import com.valentinilk.shimmer.ShimmerTheme;
import com.valentinilk.shimmer.ShimmerThemeKt;

import androidx.lifecycle.ViewModelProvider;

import com.evnovik.typography.ui.singleCategoryTemplate.SingleCategoryVm;

public final class SingleCategoryScreenKt {
    public static final void SingleCategoryScreen(SingleCategoryViewModel screenViewModel, Composer $composer, int $changed, int $default) {
        SingleCategoryViewModel screenViewModel2;
        // A restart group lets Compose re-run this function alone. It is closed at endRestartGroup
        // below, where the restart callback is registered.
        Composer $composer2 = $composer.startRestartGroup(-228246786);
        // Bit 0 of $default is set when the caller left the view model as its default.
        int defaultMask = $default & 1;
        // The function skips only when the view model was defaulted, bits 0 and 3 of $changed are
        // clear, and the composer is skipping. For example, $changed 0 with $default 1 gives (0 or
        // 2) and 0xb equal to 2, which XOR 2 is 0, so it skips. $changed 1 gives 3 and 0xb XOR 2
        // equal to 1, so it does not skip.
        if ((~$default & 1) == 0 && ((defaultMask != 0 ? $changed | 2 : $changed) & 0xb ^ 2) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            screenViewModel2 = screenViewModel;
        } else {
            $composer2.startDefaults();
            // When bit 0 of $changed is set, as the restart callback sets it, and the defaults are
            // still valid, the passed model is reused instead of resolved again.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                screenViewModel2 = screenViewModel;
            } else if (defaultMask != 0) {
                $composer2.startReplaceableGroup(-550968255);
                ModelStoreOwner current$iv$iv = LocalStoreOwner.INSTANCE.current($composer2);
                // Outside a composition that provides a store owner, a default view model cannot
                // be made, so this throws.
                if (current$iv$iv == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory factory = ViewModelHelpers.hiltViewModelFactory(current$iv$iv, $composer2);
                $composer2.startReplaceableGroup(564614654);
                // The view model comes from the store owner through the Hilt factory. The owner
                // returns the same instance on later compositions.
                screenViewModel2 = (SingleCategoryViewModel) ViewModelHelpers.viewModel(SingleCategoryVm.class, current$iv$iv, null, factory, $composer2, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            } else {
                screenViewModel2 = screenViewModel;
            }
            // Everything after endDefaults runs no matter which branch chose the view model.
            $composer2.endDefaults();
            Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DecaySpec v$iv = AnimationDefaults.decayAnimationSpec($composer2);
            float maxHeight = TitleBarKt.DefaultHeight;
            $composer2.startReplaceableGroup(-919416446);
            Object[] objArr = new Object[0];
            DecayState.Companion Companion = DecayState.Companion;
            float f = -3.4028235E38f;
            float f2 = 0.0f;
            // rememberSaveable keeps the decay state across recompositions and restores it through
            // DecayState.Saver. Its key array is empty, so no input ever resets it.
            DecayState state$iv = SaveableHelpers.rememberSaveable(objArr, DecayState.Saver, null, new DecayValue(f, f2, f2), $composer2, 72, 4);
            $composer2.endReplaceableGroup();
            Intrinsics.checkNotNullParameter(v$iv, "decayAnimationSpec");
            Intrinsics.checkNotNullParameter(state$iv, "state");
            // The checks above throw if either value is null. The resulting swipe spec's scroll
            // connection is attached to the scaffold below.
            SwipeSpec swipeSpec = new SwipeAnimation(state$iv, v$iv, SheetDirection.Default);
            // The sheet starts hidden. TemplateStateCallback later launches a coroutine on this
            // same state.
            ModalSheetState sheetState = BottomSheets.rememberModalBottomSheetState(SheetVisibility.Hidden, null, null, $composer2, 6);
            $composer2.startReplaceableGroup(773894976);
            $composer2.startReplaceableGroup(-492369756);
            Object it$iv3 = $composer2.rememberedValue();
            // The scope holder is created only when its slot is empty. That keeps one coroutine
            // scope for as long as this call stays in the composition.
            if (it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = ScopeStore.rememberHolder(EffectsKt.createCompositionCoroutineScope(EmptyContext.INSTANCE, $composer2), $composer2);
            }
            $composer2.endReplaceableGroup();
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) it$iv3).scope;
            $composer2.endReplaceableGroup();
            // Because the key is Unit, the effect launches once on entering the composition and is
            // not relaunched on recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new LoadTemplateCoroutine(screenViewModel2, coroutineScope, sheetState, null), $composer2, 0);
            // The scrim uses the base color at alpha 0.32.
            long scrimColor = ComposeInterop.copy$default($composer2.consume(ColorLocals.LocalColors).getBaseColor(), 0.32f, 0.0f, 0.0f, 0.0f, 14, null);
            CornerBasedShape shape = $composer2.consume(ShapeLocals.LocalShapes).md;
            float f1 = 0;
            // Keeps the top corners of the medium shape and sets the bottom corners to zero size,
            // so the sheet's lower edge is square.
            CornerBasedShape sheetShape = shape.copy(shape.getTopStart(), shape.getTopEnd(), CornerSizes.ofDp(f1), CornerSizes.ofDp(f1));
            // A final copy, so the nested lambdas capture the resolved view model rather than the
            // parameter.
            final SingleCategoryViewModel $screenViewModel = screenViewModel2;
            final class ModalSheetContent extends Lambda implements Function3 {
                public ModalSheetContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    ModalSheetScope $this$ModalBottomSheetLayout = (ModalSheetScope) scope;
                    Composer sheetComposer = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter($this$ModalBottomSheetLayout, "$this$ModalBottomSheetLayout");
                    // The sheet body is skipped when its inputs are unchanged and the composer is
                    // skipping.
                    if ((changedFlags & 0x51 ^ 0x10) == 0 && sheetComposer.getSkipping()) {
                        sheetComposer.skipToGroupEnd();
                    } else {
                        // The sheet body is a Surface that holds SingleCategoryBlock, which gets
                        // the view model and context.
                        SurfaceLayouts.Surface(null, (Function2) ComposableLambdaKt.composableLambda(sheetComposer, -819894047, true, new SingleCategoryBlock($screenViewModel, context)), sheetComposer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
            }

            final class SheetContent extends Lambda implements Function2 {
                public SheetContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer contentComposer = (Composer) composer;
                    if ((((Number) changed).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        long backgroundColor = contentComposer.consume(ColorLocals.LocalColors).getBaseColor();
                        // nestedScroll feeds the content's scroll deltas into the swipe spec. The
                        // top bar is SheetHeaderBlock and the body is ComposeScreen, and both
                        // share the view model.
                        ScaffoldLayouts.Scaffold(NestedScrollModifierKt.nestedScroll(Modifier.Companion, swipeSpec.getScrollConnection(), null),
                                (Function2) ComposableLambdaKt.composableLambda(contentComposer, -819890936, true, new SheetHeaderBlock(swipeSpec, $screenViewModel)), null, null, null, 0,
                                backgroundColor, 0L, (Function3) ComposableLambdaKt.composableLambda(contentComposer, -819891530, true, new ComposeScreen($screenViewModel, context)), contentComposer, 100663344,
                                188);
                    }
                    return Unit.INSTANCE;
                }
            }

            // The sheet content, sheet state, sheet shape and scrim go to ModalBottomSheet, with
            // the scaffold lambda as the content shown under the sheet.
            BottomSheets.ModalBottomSheet((Function3) ComposableLambdaKt.composableLambda($composer2, -819894076, true, new ModalSheetContent()), null, sheetState, sheetShape, 0.0f, 0L, 0L, scrimColor,
                    (Function2) ComposableLambdaKt.composableLambda($composer2, -819891130, true, new SheetContent()), $composer2, 100663302, 114);
        }
        // When nothing read here can invalidate the function, endRestartGroup returns null and no
        // restart callback is registered.
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            final SingleCategoryViewModel $screenViewModel$iv2 = screenViewModel2;
            final class UpdateCallback extends Lambda implements Function2 {
                public UpdateCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer nextComposer = (Composer) composer;
                    ((Number) changed).intValue();
                    // Re-runs with the same view model and $changed with bit 0 set, so the
                    // defaults branch reuses this model instead of asking the factory again.
                    SingleCategoryScreenKt.SingleCategoryScreen($screenViewModel$iv2, nextComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }
            }

            recomposeScope.updateScope(new UpdateCallback());
        }
    }

    public static final void SingleCategoryContent(SingleCategoryViewModel state, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-181117040);
        // The categories are read once per composition here and handed to CategoryListBlock with
        // the shimmer.
        CategoryItems this_$iv$iv = state.getCategories();
        ShimmerBounds type$iv$iv = ShimmerBounds.View.INSTANCE;
        ShimmerTheme config$iv$iv = ShimmerThemes.repeating($composer2.consume(ShimmerThemeKt.getLocalShimmerTheme()));
        // A single shimmer is remembered with view bounds and a repeating theme, and every item
        // block shares it.
        Shimmer shimmerState = com.valentinilk.shimmer.ShimmerKt.rememberShimmer(type$iv$iv, config$iv$iv, $composer2, 72, 0);
        GridSampler sampler = new GridSampler(150);
        RangeProvider Large = SizeClass.Large.toRange();
        Spacing $this$iv$iv$iv$iv = Spacing.Default;
        SizeClass asDp = SizeClass.Medium;
        // Both padding arguments use the padding for the medium size class. The item content comes
        // from CategoryListBlock.
        CategoryListKt.CategoryList(sampler, null, null, Large, false, $this$iv$iv$iv$iv.getPaddingFor(asDp.size), $this$iv$iv$iv$iv.getPaddingFor(asDp.size), null, false, new CategoryListBlock(this_$iv$iv, state, shimmerState), $composer2, 1769472, 406);
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            // The restart callback re-runs with the same state and change flags.
            recomposeScope.updateScope(new SingleCategoryContentCallback(state, $changed));
        }
    }

    public static final void SectionTitle(final SwipeSpec spec, final String title, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1197669033);
        int $dirty = $changed;
        // For each parameter whose bits in $changed are zero, the composer is asked whether it
        // changed. The spec gets 4 or 2 and the title gets 32 or 16.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(spec) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        // Skips when both parameters are unchanged. For example, 2 plus 16 gives 18, and 18 and 91
        // XOR 18 is 0. A changed title gives 34, so the result is 48 and the bar is redrawn.
        if ((($dirty & 91) ^ 18) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The title lambda gets the title and $dirty, and the spec is passed on to TitleBar.
            TitleBarKt.TitleBar((Function2) ComposableLambdaKt.composableLambda($composer2, -819903915, true, new TitleLambda(title, $dirty)), null,
                    (Function2) ComposableLambdaKt.composableLambda($composer2, -819903180, true, new ContextLambda(context)), null, null, spec, $composer2,
                    ($dirty << 15 & 458752) | 390, 26);
        }
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            // The original $changed is passed, not $dirty, so the restart recomputes the change
            // bits.
            recomposeScope.updateScope(new SectionTitleCallback(spec, title, $changed));
        }
    }
}
