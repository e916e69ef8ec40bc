/*
 * Builds a template screen as a column: a tinted, padded surface showing either a video preview of
 * the selected template or placeholder text, then a spacer, a full-width button that calls
 * onClose, and a final spacer. Every group and node the composer opens is closed in strict reverse
 * order. A SurfaceContent lambda draws the surface body, a remembered OnCloseClick handles taps,
 * and a Recompose lambda registered at the end reruns the whole function when its scope is
 * invalidated.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TemplateScreenKt {
    /**
     * changedFlags is used only when the scope restarts, where it is passed back with bit 0 set;
     * bit 2 of defaultFlags marks onClose as omitted.
     */
    public static final void TemplateScreen(
        TemplateViewState templateViewState,
        Function0<Unit> onClose,
        Composer composer,
        int changedFlags,
        int defaultFlags
    ) {
        // A null state fails here, before any group is opened, so the composer is never left with
        // an unclosed group.
        Intrinsics.checkNotNullParameter(templateViewState, "templateViewState");
        // Opens the restart group that endRestartGroup closes at the very end; the returned
        // composer is used for everything in between.
        Composer composer2 = composer.startRestartGroup(849884814);
        // Example: defaultFlags 2 picks the shared no-op even if onClose is non-null, while
        // defaultFlags 0 keeps the caller's onClose.
        Function0 resolvedOnClose = (defaultFlags & 2) != 0 ? TemplateScreenKt$DefaultOnClose.INSTANCE : onClose;
        // Outer replaceable group for the column layout, closed by the last endReplaceableGroup
        // before endRestartGroup.
        composer2.startReplaceableGroup(-483455358);
        int modifierStable = 0;
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        int alignmentStable = 0;
        // Children stack from the top and align to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals so the
        // node uses the values in effect at this point.
        Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        // Stops with an exception when the applier is not an Applier, before any node is opened.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Opens the column's node: a new one is built with the constructor while inserting, and
        // the existing node is reused during recomposition.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        // The four setters run with reusing disabled, and reusing is restored right after them.
        composer2.disableReusing();
        Objects.requireNonNull(nodeCompanion);
        // Pushes measure policy, density, layout direction and view configuration into the node,
        // in that order.
        ComposeInterop.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Objects.requireNonNull(nodeCompanion);
        ComposeInterop.set(composer2, density, ComposeUiNode.Companion.getSetDensity());
        Objects.requireNonNull(nodeCompanion);
        ComposeInterop.set(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        Objects.requireNonNull(nodeCompanion);
        ComposeInterop.set(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composer2.enableReusing();
        // The modifier is materialized onto the node through this updater, with changed flags 0.
        SkippableUpdater updater = ComposeInterop.skippableUpdater(composer2);
        Integer integer = 0;
        ((Function3) (Object) materializer).invoke(updater, composer2, integer);
        // Two content groups with fixed keys wrap the column's children; they close just before
        // endNode.
        composer2.startReplaceableGroup(2058660585);
        composer2.startReplaceableGroup(-1163856341);
        // The same 16 is used for the surface padding, both spacer heights and the button padding.
        float spacing = 16.0f;
        Modifier surfaceModifier = ComposeInterop.padding(modifier, spacing);
        Shape shape = composer2.consume(ShapesKt.getLocalShapes()).getMedium();
        // Primary color from the current scheme, with 0.1 as the only explicit argument; mask 14
        // has bits 1 to 3 set, marking the other three arguments as defaulted.
        long surfaceColor = ComposeInterop.copy$default(ComposeInterop.color(composer2.consume(ColorSchemeKt.getLocalColorScheme()), "Primary"), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
        // Surface body; it captures templateViewState and reads its selectedTemplate, aspectRatio
        // and placeholderText each time it runs.
        final class SurfaceContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer contentComposer = (Composer) composerArg;
                // Java binds & before ^, so this tests flags & 11 == 2; for example, flags 6 with
                // a skipping composer skip the body, while flags 3 draw it.
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else if (templateViewState.selectedTemplate != null) {
                    // Each branch opens a group with its own key, so switching between preview and
                    // placeholder replaces the content instead of reusing the other branch's
                    // slots.
                    contentComposer.startReplaceableGroup(1019125225);
                    // The preview box keeps the state's aspect ratio and fills the available
                    // height.
                    Modifier previewModifier = SizeKt.fillMaxHeight(AspectRatioKt.aspectRatio(Modifier.Companion, templateViewState.aspectRatio, false), 1.0F);
                    TemplateViewState state = templateViewState;
                    contentComposer.startReplaceableGroup(733328855);
                    // Box children align top-start, and minimum constraints are not propagated.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density boxDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection boxLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration boxViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(previewModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(boxConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    ComposeInterop.set(contentComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(contentComposer, boxDensity, ComposeUiNode.Companion.getSetDensity());
                    ComposeInterop.set(contentComposer, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    // The view configuration is set through setAndCreateUpdater, whose result
                    // feeds the materializer; in the column above, setting and creating the
                    // updater are separate steps.
                    SkippableUpdater boxUpdater = UpdaterHelpers.setAndCreateUpdater(contentComposer, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer);
                    Integer boxChanged = 0;
                    ((Function3) (Object) boxMaterializer).invoke(boxUpdater, contentComposer, boxChanged);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-2137368960);
                    TemplateVideoPreviewKt.TemplateVideoPreview(state.selectedTemplate.video, contentComposer, 0);
                    // Closes in reverse order the two content groups, the box node, the
                    // -1323940314 group, the box group and the branch group.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                } else {
                    contentComposer.startReplaceableGroup(1019125535);
                    // Unlike the preview, the placeholder box fills both width and height while
                    // keeping the aspect ratio.
                    Modifier placeholderModifier = SizeKt.fillMaxSize(AspectRatioKt.aspectRatio(Modifier.Companion, templateViewState.aspectRatio, false), 1.0F);
                    Alignment center = Alignment.Companion.getCenter();
                    TemplateViewState state = templateViewState;
                    contentComposer.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, contentComposer, 6);
                    contentComposer.startReplaceableGroup(-1323940314);
                    Density boxDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection boxLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration boxViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(placeholderModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(boxConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    ComposeInterop.set(contentComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(contentComposer, boxDensity, ComposeUiNode.Companion.getSetDensity());
                    ComposeInterop.set(contentComposer, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    SkippableUpdater boxUpdater = UpdaterHelpers.setAndCreateUpdater(contentComposer, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer);
                    Integer boxChanged = 0;
                    ((Function3) (Object) boxMaterializer).invoke(boxUpdater, contentComposer, boxChanged);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-2137368960);
                    // A null placeholderText falls back to the fixed text.
                    String placeholder = state.placeholderText;
                    if (placeholder == null) {
                        placeholder = "No Template Selected";
                    }
                    // Mask 65534 leaves only bit 0 clear, so the text is the only explicit
                    // argument and every other parameter takes its default.
                    ComposeInterop.Text(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, contentComposer, 0, 0, 65534);
                    // Same closing order as in the preview branch.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }

            public SurfaceContent() {
                super(2);
            }
        }
        // Wraps the body as a tracked composable lambda under a fixed key so the surface can
        // invoke it as its content.
        ComposableLambda surfaceContent = ComposableLambdaKt.composableLambda(composer2, -819895756, true, new SurfaceContent());
        Function0 onCloseAction = resolvedOnClose;
        // Draws the surface as the column's first child, passing the padded modifier, medium
        // shape, tint and body lambda.
        ComposeInterop.Surface(surfaceModifier, shape, surfaceColor, 0L, 5.0F, 0.0F, null, (Function2) surfaceContent, composer2, 12607488, 104);
        // Spacers of height 16 sit between the surface and the button and after the button.
        SpacerKt.Spacer(ComposeInterop.height(modifier, spacing), composer2, 6);
        // The button spans the full width with 16 padding.
        Modifier buttonModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(modifier, 1.0F), spacing);
        // Button colors are built from the scheme's Secondary and OnSecondary entries.
        ButtonColors buttonColors = ComposeInterop.buttonColors(ComposeInterop.color(composer2.consume(ColorSchemeKt.getLocalColorScheme()), "Secondary"), ComposeInterop.color(composer2.consume(ColorSchemeKt.getLocalColorScheme()), "OnSecondary"), 0L, 0L, composer2, 0, 12);
        // Remembers the click handler: a new OnCloseClick is stored only when onCloseAction
        // changed or nothing is remembered yet, so recompositions with the same action pass the
        // same handler to Button.
        composer2.startReplaceableGroup(1157296644);
        boolean changed = composer2.changed(onCloseAction);
        Object rememberedValue = composer2.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty())
 {
            final class OnCloseClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Calls the onClose action that was current when this handler was created.
                    onCloseAction.invoke();
                    return Unit.INSTANCE;
                }

                public OnCloseClick() {
                    super(0);
                }
            }
            rememberedValue = new OnCloseClick();
            composer2.updateRememberedValue(rememberedValue);
        }
        composer2.endReplaceableGroup();
        Function0 onClick = (Function0) rememberedValue;
        TemplateScreenSingletons singletons = TemplateScreenSingletons.INSTANCE;
        // The button's label content comes from a shared singleton rather than being built here.
        Function3<RowScope, Composer, Integer, Unit> buttonContent = TemplateScreenSingletons.buttonContent;
        Function0 restartOnClose = onCloseAction;
        ButtonKt.Button(onClick, buttonModifier, false, null, null, null, null, buttonColors, null, buttonContent, composer2, 805306368, 380);
        SpacerKt.Spacer(ComposeInterop.height(modifier, spacing), composer2, 6);
        // Closes in reverse order the two content groups, the column node, the -1323940314 group
        // and the outer column group.
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // endRestartGroup yields null when nothing can invalidate this scope; otherwise a
        // Recompose lambda is registered to rerun the function.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the same state, the already resolved close action, the same
                    // defaultFlags, and changedFlags with bit 0 set; when bit 2 of defaultFlags is
                    // set, the no-op default is chosen again.
                    TemplateScreenKt.TemplateScreen(templateViewState, restartOnClose, restartComposer, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
