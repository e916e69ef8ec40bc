/*
 * Compose UI for the pro purchase screen, written directly against the Composer API with explicit
 * groups and change bitmasks. ProPurchaseScreen resolves its view model from
 * LocalViewModelStoreOwner when bit 1 of its defaults mask is set and collects the view model's
 * user flow. It then fills a Scaffold: a login dialog while that state is on, then either the
 * details or a view chosen by the load result. ProPurchaseHeader draws a card with rounded top
 * corners from the session flow. ProPurchaseDetails puts a grid and a card in a top-end box. Each
 * function registers a restart lambda so Compose can rerun it with the same arguments.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import com.evnovik.typography.ui.proPurchase.ProPurchaseVm;

import java.util.Objects;

public final class ProPurchaseScreenKt {
    /**
     * i carries the caller's change bits for the view model slot; i2 is the defaults mask, where
     * bit 1 means no view model was passed and one must be looked up.
     */
    public static final void ProPurchaseScreen(LifecycleCallbacks2 lifecycleCallbacks2, Composer composer, final int i, final int i2) {
        int dirty = i;
        // The group key identifies this call in the slot table and must stay the same between
        // compositions.
        Composer startRestartGroup = composer.startRestartGroup(-1297477870);
        LifecycleCallbacks2 lifecycleCallbacks22;
        // When the caller gave no information for the slot (bits 14 clear), it is computed here. A
        // defaulted parameter counts as unchanged (2); otherwise the value is 4 if the composer
        // sees a change and 2 if not.
        if ((i & 14) == 0) {
            int i3;
            if ((i2 & 1) == 0) {
                lifecycleCallbacks22 = lifecycleCallbacks2;
                if (startRestartGroup.changed(lifecycleCallbacks2)) {
                    i3 = 4;
                } else {
                    i3 = 2;
                }
            } else {
                lifecycleCallbacks22 = lifecycleCallbacks2;
                i3 = 2;
            }
            dirty = i3 | i;
        } else {
            lifecycleCallbacks22 = lifecycleCallbacks2;
        }
        // Bits 11 combine the slot's change bits with the low force bit. Only a value of 2
        // (unchanged, not forced) lets the body be skipped. For example, dirty 2 gives 2 & 11 = 2,
        // so the body is skipped when skipping is allowed.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // On a forced rerun (bit 1 of i) where defaults are still valid, the lookup is skipped
            // and the earlier view model is kept. The & -15 (the inverse of 14) clears the slot's
            // change bits so the slot counts as undetermined.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((i2 & 1) != 0) {
                startRestartGroup.startReplaceableGroup(1729797275);
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                ViewModelStoreOwner current = LocalViewModelStoreOwner.current(startRestartGroup);
                // Composing this screen without a ViewModelStoreOwner in scope throws here.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Passes the owner's default creation extras when it provides them, otherwise
                // CreationExtras.Empty.
                ProPurchaseVm viewModel = ConverterUtils.getViewModel(ProPurchaseVm.class, current, null, null, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
                lifecycleCallbacks22 = (LifecycleCallbacks2) viewModel;
                // Clears the slot bits because the value no longer comes from the caller.
                dirty &= -15;
            }
            final LifecycleCallbacks2 lifecycleCallbacks24 = lifecycleCallbacks22;
            startRestartGroup.endDefaults();
            // The value is read during composition, so a new emission from the user flow
            // recomposes this function; before the first emission the initial value is null.
            final PurchaseState purchaseState = (PurchaseState) CollectionHelper.collectAsState(lifecycleCallbacks24.userFlow(), null, startRestartGroup, 8, 1).getValue();
            final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Copies the final dirty bits so the content lambda can pass the view model's bits on
            // to ProPurchaseDetails.
            final int changedFlags = dirty;
            final class ProPurchaseScreenContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    PaddingValues it = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int i4 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Same slot computation as the outer function, here for the scaffold's padding
                    // argument.
                    if ((i4 & 14) == 0) {
                        i4 |= composer2.changed(it) ? 4 : 2;
                    }
                    // Mask 91 covers the change bits of the first two slots and the force bit; 18
                    // (2 plus 16) means both slots are unchanged.
                    if ((i4 & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceableGroup(-805481023);
                        // The login dialog is composed only while loginDialogState holds true.
                        if ((Boolean) lifecycleCallbacks24.loginDialogState().getValue()) {
                            LifecycleCallbacks2 lifecycleCallbacks25 = lifecycleCallbacks24;
                            composer2.startReplaceableGroup(1157296644);
                            boolean changed = composer2.changed(lifecycleCallbacks25);
                            Object rememberedValue = composer2.rememberedValue();
                            // Remembered callback: a new LoginSuccessHandler is created only on
                            // first composition or when the view model changes, so the dialog
                            // keeps the same instance across recompositions.
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new LoginSuccessHandler(lifecycleCallbacks25);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            composer2.endReplaceableGroup();
                            LoginDialogKt.LoginDialog(null, (Function0) rememberedValue, false, new PurchaseLoginAction(lifecycleCallbacks24, context), LoginDialogDefaults.Default, composer2, 24576, 5);
                        }
                        composer2.endReplaceableGroup();
                        // Until the state is ready the details are shown; once it is ready, the
                        // load result chooses the view.
                        if (!purchaseState.ready) {
                            composer2.startReplaceableGroup(-805480499);
                            // Shifts the padding bits from slot 0 of this lambda into slot 1 of
                            // ProPurchaseDetails (mask 112) and keeps the view model bits. For
                            // example, i4 = 4 (padding changed) becomes 4 << 3 = 32, which reads
                            // as changed in the details' padding slot.
                            ProPurchaseScreenKt.ProPurchaseDetails(lifecycleCallbacks24, it, composer2, i4 << 3 & 112 | changedFlags & 14);
                        } else {
                            composer2.startReplaceableGroup(-805480454);
                            LoadResult<Boolean> loadResult = purchaseState.result;
                            // A load error shows its error through ActionMessage, with an action
                            // bound to the view model and context.
                            if (loadResult instanceof LoadResult.LoadError) {
                                composer2.startReplaceableGroup(-805480373);
                                ActionMessageKt.ActionMessage(((LoadResult.LoadError) purchaseState.result).error, new ActivityAction2(lifecycleCallbacks24, context), composer2, 0);
                            } else if (loadResult instanceof LoadResult.Loading) {
                                composer2.startReplaceableGroup(-805480189);
                                Modifier padding = SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1);
                                Alignment center = Alignment.Companion.getCenter();
                                composer2.startReplaceableGroup(733328855);
                                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);
                                composer2.startReplaceableGroup(-1323940314);
                                Density arrayDensity = composer2.consume(ComposeLocals.LocalDensity);
                                LayoutDirection arrangement = composer2.consume(ComposeLocals.LocalLayoutDirection);
                                ViewConfiguration configE = (ViewConfiguration) composer2.consume(ComposeLocals.LocalViewConfiguration);
                                Objects.requireNonNull(ComposeUiNode.Node);
                                Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.Constructor;
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = MaterializerKt.materializerOf(padding);
                                // The node can only be emitted through the expected applier;
                                // otherwise invalidApplier reports the mismatch.
                                if (!(composer2.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                composer2.startNode();
                                // A new layout node is created the first time this position is
                                // inserted; on recomposition the existing node is reused.
                                if (composer2.getInserting()) {
                                    composer2.createNode(function0);
                                } else {
                                    composer2.useNode();
                                }
                                composer2.disableReusing();
                                // Writes the measure policy, density, layout direction and view
                                // configuration into the node before the modifier is materialized.
                                SizeUtils.setImpl(composer2, rememberBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                                SizeUtils.setImpl(composer2, arrayDensity, ComposeUiNode.Companion.SetDensity);
                                SizeUtils.setImpl(composer2, arrangement, ComposeUiNode.Companion.SetLayoutDirection);
                                SkippableUpdater updater = ComposeUtils.createNode(composer2, configE, ComposeUiNode.Companion.SetViewConfiguration, composer2);
                                Integer integer = 0;
                                materializerOf.invoke(updater, composer2, integer);
                                composer2.startReplaceableGroup(2058660585);
                                composer2.startReplaceableGroup(-2137368960);
                                ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0f, composer2, 0, 7);
                                EndGroup.endCurrent(composer2);
                            } else if (loadResult instanceof LoadResult.Success) {
                                // A Success result shows PurchaseError with an action bound to the
                                // view model and context.
                                composer2.startReplaceableGroup(-805479898);
                                PurchaseErrorKt.PurchaseError(new PurchaseErrorAction(lifecycleCallbacks24, context), composer2, 0);
                            } else {
                                // Other results open an empty group, so every branch opens exactly
                                // one group before the shared endReplaceableGroup below.
                                composer2.startReplaceableGroup(-805479811);
                            }
                            composer2.endReplaceableGroup();
                        }
                        composer2.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public ProPurchaseScreenContent() {
                    super(3);
                }
            }
            // The background comes from getBackground on the current LocalContentColor value. The
            // content lambda is wrapped by composableLambda under a fixed key.
            ScaffoldKt.Scaffold(null, null, null, null, null, 0, 0L, startRestartGroup.consume(ThemeLocals.LocalContentColor).getBackground(), (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819892547, true, new ProPurchaseScreenContent()), startRestartGroup, 100663296, 127);
            // Keeps the resolved view model so the restart lambda reuses it instead of looking it
            // up again.
            lifecycleCallbacks22 = lifecycleCallbacks24;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A restart scope is registered only when endRestartGroup returns one.
        if (endRestartGroup != null) {
            final LifecycleCallbacks2 lifecycleCallbacks23 = lifecycleCallbacks22;
            final class ProPurchaseScreenLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Reruns with the force bit set (i | 1) and the same defaults mask; the
                    // defaults block then keeps the already resolved view model.
                    ProPurchaseScreenKt.ProPurchaseScreen(lifecycleCallbacks23, composer2, i | 1, i2);
                    return Unit.INSTANCE;
                }

                public ProPurchaseScreenLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new ProPurchaseScreenLambda());
        }
    }

    /**
     * Uses the same single-slot change check as ProPurchaseScreen. The content is a PaywallContent
     * built from the context, the collected session state and the view model.
     */
    public static final void ProPurchaseHeader(final LifecycleCallbacks2 lifecycleCallbacks2, Composer composer, int i) {
        ProPurchaseHeaderUpdate proPurchaseHeaderUpdate;
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-138361350);
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(lifecycleCallbacks2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            PurchaseUiState value = (PurchaseUiState) CollectionHelper.collectAsState(lifecycleCallbacks2.sessionFlow(), null, startRestartGroup, 8, 1).getValue();
            // 24 is used for both top corners, and both bottom corners are square (0).
            float f = 24;
            CardKt.Card(null, ComposeInterop.RoundedCornerShape(f, f, 0.0f, 0.0f), startRestartGroup.consume(ThemeLocals.LocalContentColor).getBackground(), (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819889920, true, new PaywallContent(context, value, lifecycleCallbacks2)), startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original i, not the computed change bits.
            proPurchaseHeaderUpdate = new ProPurchaseHeaderUpdate(lifecycleCallbacks2, i);
            endRestartGroup.updateScope(proPurchaseHeaderUpdate);
        }
    }

    /**
     * Skipping depends on the change bits of both the view model and rangeProvider, so a changed
     * rangeProvider alone recomposes the details.
     */
    public static final void ProPurchaseDetails(final LifecycleCallbacks2 lifecycleCallbacks2, final PaddingValues rangeProvider, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1446472315);
        // The view model uses slot 0 (bits 14, with 4 or 2) and the padding uses slot 1 (bits 112,
        // with 32 or 16).
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(lifecycleCallbacks2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(rangeProvider) ? 32 : 16;
        }
        // For example, an unchanged view model with changed padding gives 2 | 32 = 34, and 34 & 91
        // = 2, which is not 18, so the body is composed again.
        if ((i2 & 91) != 18 || !startRestartGroup.getSkipping()) {
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Children of the box are aligned to its top-end corner.
            Alignment topEnd = Alignment.Companion.getTopEnd();
            startRestartGroup.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topEnd, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density arrayDensity = startRestartGroup.consume(ComposeLocals.LocalDensity);
            LayoutDirection arrangement = startRestartGroup.consume(ComposeLocals.LocalLayoutDirection);
            ViewConfiguration configE = (ViewConfiguration) startRestartGroup.consume(ComposeLocals.LocalViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Node);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = MaterializerKt.materializerOf(companion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            SizeUtils.setImpl(startRestartGroup, rememberBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            SizeUtils.setImpl(startRestartGroup, arrayDensity, ComposeUiNode.Companion.SetDensity);
            SizeUtils.setImpl(startRestartGroup, arrangement, ComposeUiNode.Companion.SetLayoutDirection);
            SkippableUpdater updater = ComposeUtils.createNode(startRestartGroup, configE, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup);
            Integer integer = 0;
            materializerOf.invoke(updater, startRestartGroup, integer);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-2137368960);
            // TopBarAction receives the computed change bits i2 along with the context and view
            // model.
            TopBarAction topBarAction = new TopBarAction(context, lifecycleCallbacks2, i2);
            // The grid's modifier is the base modifier with the scaffold padding applied.
            LazyGridKt.LazyVerticalGrid(2, SizeUtils.applyPadding(companion, rangeProvider), 12, topBarAction, startRestartGroup, 0);
            ActivityAction activityAction = new ActivityAction(lifecycleCallbacks2, context);
            // The card uses the same scaffold padding plus a further padding of 12.
            Modifier clipped = ComposeInterop.padding(SizeUtils.applyPadding(companion, rangeProvider), 12);
            Modifier backgroundWithDefaults = clipped;
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            CardKt.Card(activityAction, backgroundWithDefaults, false, null, null, CardDefaults.colors, startRestartGroup, 196608, 28);
            EndGroup.endCurrent(startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps both arguments and the original i.
            endRestartGroup.updateScope(new ProPurchaseDetailsUpdate(lifecycleCallbacks2, rangeProvider, i));
        }
    }
}
