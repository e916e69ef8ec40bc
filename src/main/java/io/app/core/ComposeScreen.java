/*
 * Draws a category screen as a three-argument composable body that receives a RangeProvider, the
 * Composer and change flags. It may first show a login dialog, then lays out a full-size box
 * holding the category content shifted by the provider's offsets and, unless the view model hides
 * it, a bottom strip with a gradient backdrop and a full-width button. The view model and Context
 * given to the constructor are the shared state: the view model drives the dialog, the content and
 * the strip's visibility, and both go into the button's ButtonAction. Every box is built the same
 * way: open groups, read density, layout direction and view configuration, create or reuse a node,
 * apply those values, run the modifier content, then close the groups in reverse order.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.ArraysKt;

import java.util.List;
import java.util.Objects;

public final class ComposeScreen extends Lambda implements Function3 {
    public final Context context;
    public final SingleCategoryViewModel state;

    public ComposeScreen(SingleCategoryViewModel state, Context context) {
        // Arity 3 matches invoke, which takes the range provider, the composer and the flags.
        super(3);
        this.state = state;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        RangeProvider rangeProvider = (RangeProvider)obj;
        Composer composer = (Composer)obj2;
        int iIntValue = ((Number)obj3).intValue();
        Intrinsics.checkNotNullParameter(rangeProvider, "it");
        // Only when the caller's flags carry no change information for the range provider does it
        // ask the composer, recording either answer in the flags for the skip test below.
        if ((iIntValue & 14) == 0) {
            iIntValue |= composer.changed(rangeProvider) ? 4 : 2;
        }
        // Skips the whole body when the flags show nothing changed and the composer is in skipping
        // mode; otherwise every group below is emitted again.
        if ((iIntValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dialog sits in its own replaceable group, so showing or hiding it does not shift
            // the identity of the layout groups that follow.
            composer.startReplaceableGroup(1977415877);
            // The dialog is composed only while the view model's state value is true, and its
            // reset action is bound to the same view model.
            if (((Boolean)this.state.getState().getValue()).booleanValue()) {
                LoginDialogKt.LoginDialog(null, new ResetLoadingAction(this.state), false, OnLoginSuccess.INSTANCE, OnLoginDismiss.INSTANCE, composer, 27648, 5);
            }
            composer.endReplaceableGroup();
            Modifier modifier2FillMaxSize = ModifierHelpers.fillMaxSize(Modifier.Companion, 0.0f, 1);
            SingleCategoryViewModel categoryState = this.state;
            Context context = this.context;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The three locals read here are applied to the outer node below; each inner box reads
            // its own copies the same way before creating its node.
            Density configC = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection arrangement = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration configE = (ViewConfiguration)composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            // This one node constructor is used for all three boxes.
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            Function3 functionC = Composables.create(modifier2FillMaxSize);
            // Nodes can only be emitted under an Applier; any other applier ends in
            // ComposablesKt.invalidApplier, and each nested box repeats this check.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                // On first composition a fresh node is created; on recomposition the existing node
                // is reused, so the setters below only update it.
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Each layout value goes to SizeUtils.setValue with its ComposeUiNode setter; the
                // setters held in function2 to function24 are reused by both inner boxes.
                SizeUtils.setValue(composer, measurePolicyRememberBoxMeasurePolicy, function2);
                Function2 function22 = ComposeUiNode.Companion.getSetDensity();
                SizeUtils.setValue(composer, configC, function22);
                Function2 function23 = ComposeUiNode.Companion.getSetLayoutDirection();
                SizeUtils.setValue(composer, arrangement, function23);
                Function2 function24 = ComposeUiNode.Companion.getSetViewConfiguration();
                ((Function3)functionC).invoke(ValueProviders.provide(composer, configE, function24, composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                // The inner box is shifted by the provider's horizontal and vertical offsets, each
                // resolved for the current layout direction, with the provider's maximum passed
                // between them.
                float maximum = rangeProvider.getMaximum();
                Modifier modifier2OffsetModifier = SizeUtils.offsetModifier(Modifier.Companion, SizeUtils.horizontalOffset(rangeProvider, (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection())), maximum, SizeUtils.verticalOffset(rangeProvider, (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection())), 0);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                Density configC2 = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection arrangement2 = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration configE2 = (ViewConfiguration)composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function3 functionC2 = Composables.create(modifier2OffsetModifier);
                if (composer.getApplier() instanceof Applier) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ((Function3)functionC2).invoke(RenderHandleHelpers.provideAll(composer, composer, measurePolicyRememberBoxMeasurePolicy2, function2, composer, configC2, function22, composer, arrangement2, function23, composer, configE2, function24, composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-2137368960);
                    // The category content receives the view model directly.
                    CategoryContentKt.CategoryContent(categoryState, composer, 8);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Closing the shifted box's node and both its groups here makes the action
                    // strip a sibling inside the outer box rather than a child of the shifted box.
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The strip is emitted only while actionHidden is false; when it is true, the
                    // outer box holds just the shifted content.
                    if (!((Boolean)categoryState.getActionHidden().getValue()).booleanValue()) {
                        Alignment alignments = Alignment.Companion.getBottomCenter();
                        // AnimatedModifier is built from the bottom-center alignment, and a height
                        // of 150 and full width are chained onto it.
                        AnimatedModifier animatedModifier = new AnimatedModifier(alignments, false, EmptyFlowHandler.INSTANCE);
                        Modifier.Companion.then(animatedModifier);
                        Modifier modifier2FillMaxWidth = ModifierHelpers.fillMaxWidth(ModifierHelpers.height(animatedModifier, 150), 0.0f, 1);
                        // Nine stops come from the hairline color, with the first copy argument
                        // climbing 0, 0.3, 0.5, 0.7 to 1.0 and mirroring back down, so the ramp is
                        // symmetric around the middle stop.
                        Color2[] color2Arr = {new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.0f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.3f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.5f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.7f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 1.0f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.7f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.5f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.3f, 0.0f, 0.0f, 0.0f, 14)), new Color2(Color2.copy(ColorSchemeLocals.hairline(composer, 0), 0.0f, 0.0f, 0.0f, 0.0f, 14))};
                        List listOfColors = ArraysKt.asList(color2Arr);
                        // BrushHolder wraps the nine stops with the bounds 0 and
                        // Float.POSITIVE_INFINITY and applies itself as the background of the
                        // sized strip modifier.
                        Modifier modifier2DrawBehind = new BrushHolder(listOfColors, null, 0.0f, Float.POSITIVE_INFINITY, 0, null).background(modifier2FillMaxWidth);
                        Alignment alignments2 = Alignment.Companion.getCenter();
                        composer.startReplaceableGroup(733328855);
                        // Content inside the strip is centered.
                        MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(alignments2, false, composer, 6);
                        composer.startReplaceableGroup(-1323940314);
                        Density configC3 = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection arrangement3 = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration configE3 = (ViewConfiguration)composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function3 functionC3 = Composables.create(modifier2DrawBehind);
                        if (composer.getApplier() instanceof Applier) {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(function0);
                            } else {
                                composer.useNode();
                            }
                            ((Function3)functionC3).invoke(RenderHandleHelpers.provideAll(composer, composer, measurePolicyRememberBoxMeasurePolicy3, function2, composer, configC3, function22, composer, arrangement3, function23, composer, configE3, function24, composer), composer, 0);
                            composer.startReplaceableGroup(2058660585);
                            composer.startReplaceableGroup(-2137368960);
                            ButtonSize buttonSize = ButtonSize.Large;
                            // The button modifier passes ButtonSize.Large to sizeIn, fills the
                            // width, and gets horizontal padding built from the Large and Medium
                            // sizes.
                            Modifier modifier2PaddingHorizontal = SizeUtils.paddingHorizontal(ModifierHelpers.fillMaxWidth(SizeUtils.sizeIn(Modifier.Companion, buttonSize.value, 0.0f, 2), 0.0f, 1), buttonSize.value, ButtonSize.Medium.value);
                            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                            long onPrimary = ColorSchemeLocals.onPrimary(composer, 0);
                            // Container color is the theme primary and content color is onPrimary.
                            ButtonColors buttonColorsButtonColors = ColorSchemeLocals.buttonColors(ColorSchemeLocals.primary(composer, 0), onPrimary, composer, 0);
                            // Clicking runs ButtonAction, which is given the Context and the view
                            // model.
                            ButtonAction buttonAction = new ButtonAction(context, categoryState);
                            ButtonShapes buttonShapes = ButtonShapes.INSTANCE;
                            ButtonKt.Button(buttonAction, modifier2PaddingHorizontal, false, null, buttonColorsButtonColors, null, null, null, null, buttonShapes.shape, composer, 805306416, 492);
                            // Closes the strip box; the endBox after the strip block closes the
                            // outer box and runs whether or not the strip was shown.
                            ComposerGroups.endBox(composer);
                        } else {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                    }
                    ComposerGroups.endBox(composer);
                } else {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
