/*
 * Draws a category tile in Jetpack Compose, written directly against the Composer API, plus a
 * shimmering skeleton with the same layout. renderBanner builds a column holding a square box, a
 * 12-high spacer and the title text. The square holds a round, clickable Surface whose image is
 * loaded from the state's label, or from previewLabel in inspection mode, and an optional trending
 * badge at its top end. renderShimmer builds the same column with an outer disc, a half-size inner
 * disc, the spacer and a 20-high title bar, all driven by one caller-supplied Shimmer. Both skip
 * their body when inputs are reported unchanged and register a lambda that re-invokes them; the
 * static trendingUp vector is their only shared state.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import java.util.List;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.BrushPainter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.LayoutDirection;
import coil.request.ImageRequest;
import com.valentinilk.shimmer.Shimmer;
import com.valentinilk.shimmer.ShimmerModifierKt;
import kotlin.collections.CollectionsKt;
import java.util.Objects;

public final class ShimmerKt {
    /** The trending badge icon (Icons.Rounded.TrendingUp), built on first use. */
    public static ImageVector trendingUp;

    /**
     * Emits the banner for state under the given composer. In changed, state owns bits 1–3 (mask
     * 14) and onStop owns bits 4–6 (mask 112); bit 0 is the low bit the restart lambda sets. In
     * defaults, value 1 means state was omitted and value 2 means onStop was, in which case the
     * no-op action is used. Every startReplaceableGroup and startNode below is closed by a
     * matching end call in reverse order, so any group or node added here needs its own end.
     */
    public static final void renderBanner(CategoryBannerState state, Function0<Unit> onStop, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Runs before startRestartGroup, so a null state throws without leaving an open group in
        // the composer.
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composerStartRestartGroup = composer.startRestartGroup(-351305823);
        // With bit 1 of defaults set, the state slot is marked with 6; the skip mask 91 keeps only
        // the 2 of that 6, so the slot reads as unchanged. Otherwise, if the caller left bits 1–3
        // clear, the composer compares state itself: 4 when it changed, 2 when it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(state) ? 4 : 2) | changed;
        }
        // Same scheme for onStop in bits 4–6: 48 when defaulted, otherwise 32 for changed or 16
        // for same from the composer. On every path here onStop2 keeps the caller's value; the
        // default is only substituted after the skip test.
        int onStopDefault = defaults & 2;
        Function0 onStop2;
        if (onStopDefault != 0) {
            dirty |= 48;
            onStop2 = onStop;
        } else if ((changed & 112) == 0) {
            onStop2 = onStop;
            dirty |= composerStartRestartGroup.changed(onStop) ? 32 : 16;
        } else {
            onStop2 = onStop;
        }
        // Because & binds tighter than ^, this reads (dirty & 91) == 18. Mask 91 keeps bits 0, 1,
        // 3, 4 and 6, and 18 is bits 1 and 4. Example: both parameters unchanged gives dirty 2|16
        // = 18, so the body is skipped if the composer allows it. A changed state gives 4|16 = 20,
        // which masks to 16, so the body runs. Any set bit 0 also prevents skipping.
        if ((dirty & 91 ^ 18) == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Resolves the default: when bit 2 of defaults is set, NoOpAction.INSTANCE replaces
            // whatever was passed as onStop.
            Function0 errorThrowable = onStopDefault != 0 ? NoOpAction.INSTANCE : onStop2;
            // In preview mode the preview label is used when present
            String str;
            // Worked cases: in preview with previewLabel "x", str is "x". In preview with
            // previewLabel null, and always outside preview, str falls back to label; previewLabel
            // is not read outside preview. The assignment inside the condition is why str is not
            // effectively final.
            if (!composerStartRestartGroup.consume(InspectionModeKt.getLocalInspectionMode()) || (str = state.previewLabel) == null) {
                str = state.label;
            }
            Alignment.Horizontal center_arranger = Alignment.Companion.getCenterHorizontally();
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangementDefaults = Arrangement.INSTANCE;
            // Outer column: children are stacked from the top and centred horizontally. It gets
            // only the empty Modifier, so its size comes from its children.
            MeasurePolicy measurePolicyRowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center_arranger, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The CompositionLocal keys fetched here are reused for every nested node in this
            // method, and each node consumes the current values again into its own variables.
            CompositionLocal<Density> compositionLocal = CompositionLocalsKt.getLocalDensity();
            Density configC = composerStartRestartGroup.consume(compositionLocal);
            CompositionLocal<LayoutDirection> compositionLocal2 = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection arrangement = composerStartRestartGroup.consume(compositionLocal2);
            CompositionLocal<ViewConfiguration> compositionLocal3 = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration configE = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> errorThrowable2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda = LayoutKt.modifierMaterializerOf(companion);
            // A layout node can only be emitted when the composer has an Applier; invalidApplier
            // raises an error otherwise.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            // On first composition the node is created from ComposeUiNode's constructor; on
            // recomposition the node already recorded for this position is used instead.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable2);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Writes the measure policy, density, layout direction and view configuration into the
            // current node. The four setter functions fetched here are reused by the nested boxes
            // below.
            ComposeInterop.set(composerStartRestartGroup, measurePolicyRowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Companion.getSetDensity();
            ComposeInterop.set(composerStartRestartGroup, configC, setConfigC);
            Function2<ComposeUiNode, LayoutDirection, Unit> setArrangement = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeInterop.set(composerStartRestartGroup, arrangement, setArrangement);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater requestCreate = ComposerUpdater.create(composerStartRestartGroup, configE, setConfigE, composerStartRestartGroup);
            // Invoking the materializer with the updater applies this node's modifier; the
            // trailing 0 is the changed value passed to it.
            Integer integer = 0;
            ((Function3) (Object) suspendFunction3NodeLambda).invoke(requestCreate, composerStartRestartGroup, integer);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            // aspectRatio(1) makes this box square. It holds the Surface and, when shown, the
            // badge box; because a Box stacks its children, the badge lies over the Surface.
            Modifier flow2WithDefaultPadding = AspectRatioKt.aspectRatio(companion, 1.0f, false);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC2 = composerStartRestartGroup.consume(compositionLocal);
            LayoutDirection arrangement2 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE2 = composerStartRestartGroup.consume(compositionLocal3);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda2 = LayoutKt.modifierMaterializerOf(flow2WithDefaultPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable2);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The local classes below can only capture effectively final variables, so str and the
            // resolved callback are copied into locals assigned once.
            String str2 = str;
            Function0 errorThrowable3 = errorThrowable;
            ComposeInterop.set(composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy); ComposeInterop.set(composerStartRestartGroup, configC2, setConfigC); ComposeInterop.set(composerStartRestartGroup, arrangement2, setArrangement); ComposeInterop.set(composerStartRestartGroup, configE2, setConfigE); SkippableUpdater requestUpdateNodeWithConfigs = ComposeInterop.skippableUpdater(composerStartRestartGroup);
            Integer integer1 = 0;
            ((Function3) (Object) suspendFunction3NodeLambda2).invoke(requestUpdateNodeWithConfigs, composerStartRestartGroup, integer1);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            // 999 is the corner size for every round shape in this file, and 1 is the border
            // width; renderShimmer also reuses that 1 as a tonal elevation.
            float cornerSize = 999;
            RoundedCornerShape roundedShape = ComposeInterop.RoundedCornerShape(cornerSize);
            CompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();
            // The Surface is filled with the tonal surface colour at elevation 3, the same level
            // the placeholder gradient reaches at its middle stop.
            long surfaceColor = ComposeInterop.surfaceColorAtElevation(composerStartRestartGroup.consume(localColorScheme), 3);
            float borderWidth = 1;
            long primaryColor = ComposeInterop.color(composerStartRestartGroup.consume(localColorScheme), "Primary");
            SolidColor solidColorBrush = (SolidColor) ComposeInterop.create("androidx.compose.ui.graphics.SolidColor", primaryColor, null);
            // A 1-wide border in the scheme's Primary colour, held in a SolidColor brush.
            BorderStroke borderStroke = (BorderStroke) ComposeInterop.create("androidx.compose.foundation.BorderStroke", borderWidth, solidColorBrush, null);
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            // Remembers the click wrapper. A new ClickAction is stored only on first composition
            // (remembered value is Empty) or when the resolved callback differs from the last one.
            // Otherwise the stored wrapper is reused, so Surface receives the same onClick object
            // across recompositions. The surrounding replaceable group owns that remembered slot.
            boolean onClickChanged = composerStartRestartGroup.changed(errorThrowable3);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class ClickAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        errorThrowable3.invoke();
                        return Unit.INSTANCE;
                    }

                    public ClickAction() {
                        super(0);
                    }
                }
                rememberedValue = new ClickAction();
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Surface content: a full-size box, centred, holding the image. It does all its work
            // through the composer it is invoked with, composer4, not the outer one.
            final class BannerContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer4 = (Composer) composerArg;
                    // (changed & 11) == 2 means the parent reported no change and no force bit, so
                    // the content is skipped when the composer allows it. Example: changed 3 gives
                    // 3 & 11 = 3, not 2, so the content runs.
                    if ((((Number) changedArg).intValue() & 11 ^ 2) == 0 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier flow2WeightedFill = SizeKt.fillMaxSize(companion2, 1.0f);
                        Alignment center = Alignment.Companion.getCenter();
                        String str3 = str2;
                        composer4.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center, false, composer4, 6);
                        composer4.startReplaceableGroup(-1323940314);
                        // These locals are read again through composer4 because this lambda
                        // composes separately from the outer method body.
                        Density configC3 = composer4.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection arrangement3 = composer4.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration configE3 = composer4.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composeFunction2NodeLambda = LayoutKt.modifierMaterializerOf(flow2WeightedFill);
                        if (!(composer4.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        composer4.disableReusing();
                        ComposeInterop.set(composer4, measurePolicyRememberBoxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.set(composer4, configC3, ComposeUiNode.Companion.getSetDensity());
                        ComposeInterop.set(composer4, arrangement3, ComposeUiNode.Companion.getSetLayoutDirection());
                        SkippableUpdater request = ComposerUpdater.create(composer4, configE3, ComposeUiNode.Companion.getSetViewConfiguration(), composer4);
                        Integer integer4 = 0;
                        ((Function3) (Object) composeFunction2NodeLambda).invoke(request, composer4, integer4);
                        composer4.startReplaceableGroup(2058660585);
                        composer4.startReplaceableGroup(-2137368960);
                        // The image source is str (label or previewLabel). It is requested through
                        // a Coil ImageRequest built from the local Context, with crossfade
                        // enabled.
                        Context context = composer4.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data(str3);
                        builder.crossfade(true);
                        ImageRequest imageRequest = builder.build();
                        ContentScale crop = ContentScale.Companion.getCrop();
                        // Vertical gradient that rises towards the middle and falls back
                        Color[] colors = new Color[7];
                        CompositionLocal<ColorScheme> localColorScheme2 = ColorSchemeKt.getLocalColorScheme();
                        ColorScheme colorScheme = composer4.consume(localColorScheme2);
                        // The stops are surface tones at elevations 0, 1, 2, 3, 2, 1, 0. With
                        // seven evenly spaced stops, elevation 3 sits exactly in the middle (stop
                        // 4 of 7), and both ends use the same elevation-0 tone.
                        float level0 = 0;
                        long color0 = ComposeInterop.surfaceColorAtElevation(colorScheme, level0);
                        colors[0] = (Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", color0);
                        ColorScheme colorScheme1 = composer4.consume(localColorScheme2);
                        float level1 = 1;
                        long color1 = ComposeInterop.surfaceColorAtElevation(colorScheme1, level1);
                        colors[1] = (Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", color1);
                        ColorScheme colorScheme2 = composer4.consume(localColorScheme2);
                        float level2 = 2;
                        long color2 = ComposeInterop.surfaceColorAtElevation(colorScheme2, level2);
                        colors[2] = (Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", color2);
                        long color3 = ComposeInterop.surfaceColorAtElevation(composer4.consume(localColorScheme2), 3);
                        colors[3] = (Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", color3);
                        long color4 = ComposeInterop.surfaceColorAtElevation(composer4.consume(localColorScheme2), level2);
                        colors[4] = (Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", color4);
                        long color5 = ComposeInterop.surfaceColorAtElevation(composer4.consume(localColorScheme2), level1);
                        colors[5] = (Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", color5);
                        long color6 = ComposeInterop.surfaceColorAtElevation(composer4.consume(localColorScheme2), level0);
                        colors[6] = (Color) ComposeInterop.call("androidx.compose.ui.graphics.Color", "box-impl", color6);
                        List listListOf = CollectionsKt.listOf(colors);
                        // Runs from (0,0) to (0, +infinity): a vertical gradient whose infinite
                        // end resolves to the height of the area it paints, so it spans the full
                        // image height.
                        long jPackVector = OffsetKt.Offset(0.0f, 0.0f);
                        long jPackVectorEnd = OffsetKt.Offset(0.0f, Float.POSITIVE_INFINITY);
                        LinearGradient linearGradient = (LinearGradient) ComposeInterop.create("androidx.compose.ui.graphics.LinearGradient", listListOf, null, jPackVector, jPackVectorEnd, 0, null);
                        BrushPainter gradientBrush = new BrushPainter(linearGradient);
                        // AsyncImage call: the request, "logo" as content description, half of the
                        // parent's size, the gradient painter in the placeholder slot, and Crop
                        // scaling. The trailing integers are change and default masks for that
                        // call.
                        ComposeInterop.call("coil.compose.SingletonAsyncImageKt", "AsyncImage-ylYTKUw", imageRequest, "logo", SizeKt.fillMaxSize(companion2, 0.5f), gradientBrush, null, null, null, null, null, null, crop, 0.0f,
                                null, 0, composer4, 4536, 6, 15344);
                        // Closes the centred box in reverse order of its opening: two groups, the
                        // node, then the two outer groups.
                        composer4.endReplaceableGroup(); composer4.endReplaceableGroup(); composer4.endNode(); composer4.endReplaceableGroup(); composer4.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public BannerContent() {
                    super(2);
                }
            }
            // Emits the Surface with the remembered click action, the round shape, the elevation-3
            // fill and the primary border. Its content is BannerContent, wrapped by
            // composableLambda under a fixed key so the composer can track it.
            ComposeInterop.call("androidx.compose.material3.SurfaceKt", "Surface-o_FOJdg", (Function0) rememberedValue, null, false, roundedShape, surfaceColor, 0L, 0.0f, 0.0f, borderStroke, null,
                    (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819893178, true, new BannerContent()), composerStartRestartGroup, 0, 6, 742);
            // Replaceable group around the optional badge, so toggling showBadge changes only this
            // group's content.
            composerStartRestartGroup.startReplaceableGroup(-2050836276);
            if (state.showBadge) {
                Modifier flow2WithDefaultPadding2 = AspectRatioKt.aspectRatio(companion, 1.0f, false);
                Alignment top_end = Alignment.Companion.getTopEnd();
                composerStartRestartGroup.startReplaceableGroup(733328855);
                // The badge box is another full square with TopEnd alignment, so its child sits in
                // the top corner on the end side for the current layout direction.
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(top_end, false, composerStartRestartGroup, 6);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                Density configC3 = composerStartRestartGroup.consume(compositionLocal);
                LayoutDirection arrangement3 = composerStartRestartGroup.consume(compositionLocal2);
                ViewConfiguration configE3 = composerStartRestartGroup.consume(compositionLocal3);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda3 = LayoutKt.modifierMaterializerOf(flow2WithDefaultPadding2);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(errorThrowable2);
                } else {
                    composerStartRestartGroup.useNode();
                }
                // Records the resolved callback for the restart lambda; the else branch does the
                // same, so both paths pass it on.
                onStop2 = errorThrowable3;
                ComposeInterop.set(composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy2, setMeasurePolicy); ComposeInterop.set(composerStartRestartGroup, configC3, setConfigC); ComposeInterop.set(composerStartRestartGroup, arrangement3, setArrangement); ComposeInterop.set(composerStartRestartGroup, configE3, setConfigE); SkippableUpdater requestUpdateNodeWithConfigs2 = ComposeInterop.skippableUpdater(composerStartRestartGroup);
                Integer integer2 = 0;
                ((Function3) (Object) suspendFunction3NodeLambda3).invoke(requestUpdateNodeWithConfigs2, composerStartRestartGroup, integer2);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                composerStartRestartGroup.startReplaceableGroup(-2137368960);
                // Badge disc: 0.3 of the square's size, kept square, with a 1-wide ring in the
                // Surface colour, clipped round and filled with the Background colour. Example: in
                // a 100-wide square the disc is 30 wide, and the icon at 0.7 of that is 21 wide.
                Modifier flow2Background = ComposeInterop.background$default(ClipKt.clip(ComposeInterop.border(AspectRatioKt.aspectRatio(SizeKt.fillMaxSize(companion, 0.3f), 1.0f, false), borderWidth,
                        ComposeInterop.color(composerStartRestartGroup.consume(localColorScheme), "Surface"), ComposeInterop.RoundedCornerShape(cornerSize)), ComposeInterop.RoundedCornerShape(cornerSize)), ComposeInterop.color(composerStartRestartGroup.consume(localColorScheme), "Background"), null, 2, null);
                Alignment center = Alignment.Companion.getCenter();
                composerStartRestartGroup.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, 6);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                Density configC4 = composerStartRestartGroup.consume(compositionLocal);
                LayoutDirection arrangement4 = composerStartRestartGroup.consume(compositionLocal2);
                ViewConfiguration configE4 = composerStartRestartGroup.consume(compositionLocal3);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda4 = LayoutKt.modifierMaterializerOf(flow2Background);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(errorThrowable2);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeInterop.set(composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy3, setMeasurePolicy); ComposeInterop.set(composerStartRestartGroup, configC4, setConfigC); ComposeInterop.set(composerStartRestartGroup, arrangement4, setArrangement); ComposeInterop.set(composerStartRestartGroup, configE4, setConfigE); SkippableUpdater requestUpdateNodeWithConfigs3 = ComposeInterop.skippableUpdater(composerStartRestartGroup);
                Integer integer3 = 0;
                ((Function3) (Object) suspendFunction3NodeLambda4).invoke(requestUpdateNodeWithConfigs3, composerStartRestartGroup, integer3);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                composerStartRestartGroup.startReplaceableGroup(-2137368960);
                // The badge icon is built once and cached
                ImageVector imageVectorTrendingUpIcon = trendingUp;
                // The vector is built only while trendingUp is null; later compositions
                // reuse the stored one.
                if (imageVectorTrendingUpIcon == null) {
                    // Builder with a default size of 24 by 24 and a 24 by 24 viewport, so the path
                    // coordinates below are in a 0–24 space.
                    ImageVector.Builder builder = (ImageVector.Builder) ComposeInterop.create("androidx.compose.ui.graphics.vector.ImageVector$Builder", "Rounded.TrendingUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96, null);
                    int i4 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                    Color.Companion companion3 = Color.Companion;
                    long black = ColorKt.Color(4278190080L);
                    SolidColor fillBrush = (SolidColor) ComposeInterop.create("androidx.compose.ui.graphics.SolidColor", black, null);
                    PathBuilder pathBuilder = new PathBuilder();
                    // Relative commands are offsets from the previous point; moveTo, lineTo and
                    // verticalLineTo give absolute viewport positions.
                    pathBuilder.moveTo(16.85f, 6.85f);
                    pathBuilder.lineToRelative(1.44f, 1.44f);
                    pathBuilder.lineToRelative(-4.88f, 4.88f);
                    pathBuilder.lineToRelative(-3.29f, -3.29f);
                    pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.lineToRelative(-6.0f, 6.01f);
                    pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    pathBuilder.lineTo(9.41f, 12.0f);
                    pathBuilder.lineToRelative(3.29f, 3.29f);
                    pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    pathBuilder.lineToRelative(5.59f, -5.58f);
                    pathBuilder.lineToRelative(1.44f, 1.44f);
                    pathBuilder.curveToRelative(0.31f, 0.31f, 0.85f, 0.09f, 0.85f, -0.35f);
                    pathBuilder.verticalLineTo(6.5f);
                    pathBuilder.curveToRelative(0.01f, -0.28f, -0.21f, -0.5f, -0.49f, -0.5f);
                    pathBuilder.horizontalLineToRelative(-4.29f);
                    pathBuilder.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.36f, 0.85f);
                    pathBuilder.close();
                    ComposeInterop.call("androidx.compose.ui.graphics.vector.ImageVector$Builder", "addPath-oIyEayM$default", builder, (List) pathBuilder.getNodes(), 0, "", fillBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f,
                            0.0f, 14336, null);
                    imageVectorTrendingUpIcon = builder.build();
                    // Stored in the static field, so every later badge in the process reuses this
                    // vector instead of rebuilding it.
                    trendingUp = imageVectorTrendingUpIcon;
                }
                long iconTint = ComposeInterop.color(composerStartRestartGroup.consume(localColorScheme), "Surface");
                // Icon at 0.7 of the badge disc, kept square and tinted with the Surface colour,
                // so the ring and the arrow share one colour against the Background fill.
                ComposeInterop.Icon(imageVectorTrendingUpIcon, "badge", AspectRatioKt.aspectRatio(SizeKt.fillMaxSize(companion, 0.7f), 1.0f, false), iconTint, composerStartRestartGroup, 432, 0);
                // Closes the inner badge disc and then the TopEnd box, each with the same five
                // calls in reverse order of opening.
                composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endNode(); composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endNode(); composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endReplaceableGroup();
            } else {
                onStop2 = errorThrowable3;
            }
            // Ends the badge group; the next five calls close the square parent box opened before
            // the Surface.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // A 12-high empty box spacing the square from the title.
            BoxKt.Box(ComposeInterop.height(companion, 12.0f), composerStartRestartGroup, 6);
            String title = state.title;
            TextStyle titleStyle = ((Typography) composerStartRestartGroup.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // Title under the square in the theme's titleMedium style; the remaining arguments are
            // fixed values and mask integers for the call.
            ComposeInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, (TextAlign) ComposeInterop.call("androidx.compose.ui.text.style.TextAlign", "box-impl", 3), 0L, 0, false, 2, null, titleStyle, composerStartRestartGroup, 0,
                    3072, 24062);
            // Closes the outer column, the last group opened in the body, leaving only the restart
            // group open.
            composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endNode(); composerStartRestartGroup.endReplaceableGroup(); composerStartRestartGroup.endReplaceableGroup();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise RestartBanner
        // is registered so the composer can re-run renderBanner alone, with the same state,
        // callback and defaults.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // onStop2 is reassigned above, so it is copied into a single-assignment local that
            // RestartBanner can capture.
            Function0 errorThrowable5 = onStop2;
            final class RestartBanner extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which the 91 mask keeps, so a restarted call never
                    // skips its body. defaults is passed unchanged, so an omitted onStop still
                    // resolves to the no-op.
                    ShimmerKt.renderBanner(state, errorThrowable5, composer3, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartBanner() {
                    super(2);
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new RestartBanner());
        }
    }

    /**
     * Emits the skeleton placeholder with renderBanner's layout. It has one parameter, so only
     * bits 1–3 of changed matter, and it follows the same restart pattern.
     */
    public static final void renderShimmer(Shimmer shimmerInstance, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(shimmerInstance, "shimmerInstance");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1117734659);
        // Inline form of the banner's test. If the caller gave no information for shimmerInstance
        // (bits 1–3 clear), the composer compares it: 4 for changed, 2 for same. The body is
        // skipped when (bits & 11) == 2. Example: changed 0 with the same instance gives 2, so the
        // body is skipped when possible; a new instance gives 4 and the body runs.
        if ((((changed & 14) == 0 ? (composerStartRestartGroup.changed(shimmerInstance) ? 4 : 2) | changed : changed) & 11 ^ 2) == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            Alignment.Horizontal center_arranger = Alignment.Companion.getCenterHorizontally();
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangementDefaults = Arrangement.INSTANCE;
            // The same top-aligned, horizontally centred column as the banner's.
            MeasurePolicy measurePolicyRowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center_arranger, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            CompositionLocal<Density> compositionLocal = CompositionLocalsKt.getLocalDensity();
            Density configC = composerStartRestartGroup.consume(compositionLocal);
            CompositionLocal<LayoutDirection> compositionLocal2 = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection arrangement = composerStartRestartGroup.consume(compositionLocal2);
            CompositionLocal<ViewConfiguration> compositionLocal3 = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration configE = composerStartRestartGroup.consume(compositionLocal3);
            ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            Objects.requireNonNull(setters);
            Function0<ComposeUiNode> errorThrowable = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Objects.requireNonNull(setters);
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerStartRestartGroup, measurePolicyRowPolicy, setMeasurePolicy);
            Objects.requireNonNull(setters);
            Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Companion.getSetDensity();
            ComposeInterop.set(composerStartRestartGroup, configC, setConfigC);
            Objects.requireNonNull(setters);
            Function2<ComposeUiNode, LayoutDirection, Unit> setArrangement = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeInterop.set(composerStartRestartGroup, arrangement, setArrangement);
            Objects.requireNonNull(setters);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater requestCreate = ComposerUpdater.create(composerStartRestartGroup, configE, setConfigE, composerStartRestartGroup);
            Integer integer = 0;
            ((Function3) (Object) suspendFunction3NodeLambda).invoke(requestCreate, composerStartRestartGroup, integer);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            // Square box, like the banner's, holding the placeholder discs.
            Modifier flow2WithDefaultPadding = AspectRatioKt.aspectRatio(companion, 1.0f, false);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            Alignment top_start = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(top_start, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC2 = composerStartRestartGroup.consume(compositionLocal);
            LayoutDirection arrangement2 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE2 = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(setters);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda2 = LayoutKt.modifierMaterializerOf(flow2WithDefaultPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeInterop.set(composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy); ComposeInterop.set(composerStartRestartGroup, configC2, setConfigC); ComposeInterop.set(composerStartRestartGroup, arrangement2, setArrangement);
                    ComposeInterop.set(composerStartRestartGroup, configE2, setConfigE); SkippableUpdater requestUpdateNode = ComposeInterop.skippableUpdater(composerStartRestartGroup);
            Integer integer1 = 0;
            ((Function3) (Object) suspendFunction3NodeLambda2).invoke(requestUpdateNode, composerStartRestartGroup, integer1);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            Modifier flow2WeightedFill = SizeKt.fillMaxSize(companion, 1.0f);
            float cornerSize = 999;
            Modifier flow2ClipToShape = ClipKt.clip(flow2WeightedFill, ComposeInterop.RoundedCornerShape(cornerSize));
            float borderWidth = 1;
            // Outer disc: fills the square and is clipped round, with a faint border (OnSurface
            // copied with alpha 0.1), the shared shimmer, then a tonal surface fill. borderWidth
            // (1) is also the elevation given to surfaceColorAtElevation, so changing the border
            // width also changes this fill's shade.
            Modifier flow2Background = ComposeInterop.background$default(ShimmerModifierKt.shimmer(ComposeInterop.border(flow2ClipToShape, borderWidth,
                    ComposeInterop.copy$default(ComposeInterop.color(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()), "OnSurface"), 0.1f, 0.0f, 0.0f, 0.0f, 14, null), ComposeInterop.RoundedCornerShape(cornerSize)), shimmerInstance, composerStartRestartGroup, 0, 0),
                    ComposeInterop.surfaceColorAtElevation(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()), borderWidth), null, 2, null);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(top_start, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC3 = composerStartRestartGroup.consume(compositionLocal);
            LayoutDirection arrangement3 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE3 = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(setters);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda3 = LayoutKt.modifierMaterializerOf(flow2Background);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeInterop.set(composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy2, setMeasurePolicy); ComposeInterop.set(composerStartRestartGroup, configC3, setConfigC); ComposeInterop.set(composerStartRestartGroup, arrangement3, setArrangement);
                    ComposeInterop.set(composerStartRestartGroup, configE3, setConfigE); SkippableUpdater requestUpdateNode2 = ComposeInterop.skippableUpdater(composerStartRestartGroup);
            Integer integer2 = 0;
            ((Function3) (Object) suspendFunction3NodeLambda3).invoke(requestUpdateNode2, composerStartRestartGroup, integer2);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            Modifier flow2WeightedFill2 = SizeKt.fillMaxSize(companion, 1.0f);
            Alignment center = Alignment.Companion.getCenter();
            composerStartRestartGroup.startReplaceableGroup(733328855);
            // A centred full-size box, mirroring the banner's image box, so the inner disc sits in
            // the middle of the outer one.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC4 = composerStartRestartGroup.consume(compositionLocal);
            LayoutDirection arrangement4 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE4 = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(setters);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda4 = LayoutKt.modifierMaterializerOf(flow2WeightedFill2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeInterop.set(composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy3, setMeasurePolicy); ComposeInterop.set(composerStartRestartGroup, configC4, setConfigC); ComposeInterop.set(composerStartRestartGroup, arrangement4, setArrangement);
                    ComposeInterop.set(composerStartRestartGroup, configE4, setConfigE); SkippableUpdater requestUpdateNode3 = ComposeInterop.skippableUpdater(composerStartRestartGroup);
            Integer integer3 = 0;
            ((Function3) (Object) suspendFunction3NodeLambda4).invoke(requestUpdateNode3, composerStartRestartGroup, integer3);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            // Inner disc at half the size, matching the 0.5 fraction of the banner image, with the
            // same border and shimmer but an elevation-3 fill against the elevation-1 outer disc.
            // Example: in a 100-wide square it is 50 wide.
            BoxKt.Box(ComposeInterop.background$default(ShimmerModifierKt.shimmer(ComposeInterop.border(ClipKt.clip(SizeKt.fillMaxSize(companion, 0.5f), ComposeInterop.RoundedCornerShape(cornerSize)), borderWidth,
                    ComposeInterop.copy$default(ComposeInterop.color(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()), "OnSurface"), 0.1f, 0.0f, 0.0f, 0.0f, 14, null), ComposeInterop.RoundedCornerShape(cornerSize)), shimmerInstance, composerStartRestartGroup, 0, 0),
                    ComposeInterop.surfaceColorAtElevation(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()), 3), null, 2, null), composerStartRestartGroup, 0);
            // Closes the three nested boxes, innermost first, each with the same five-call
            // pattern.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The same 12-high spacer as the banner, so the title bar sits where the title text
            // would be.
            BoxKt.Box(ComposeInterop.height(companion, 12.0f), composerStartRestartGroup, 6);
            // Title placeholder: full width and 20 high, outlined with the theme's small shape
            // instead of a round one.
            Modifier flow2TitlePlaceholder = ComposeInterop.height(SizeKt.fillMaxWidth(companion, 1.0f), 20);
            float borderWidth2 = 1;
            // borderWidth2 again serves as the fill's tonal elevation 1. The bar uses the same
            // Shimmer as both discs, so all three placeholder parts share one effect.
            BoxKt.Box(ComposeInterop.background$default(ShimmerModifierKt.shimmer(ComposeInterop.border(flow2TitlePlaceholder, borderWidth2,
                    ComposeInterop.copy$default(ComposeInterop.color(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()), "OnSurface"), 0.1f, 0.0f, 0.0f, 0.0f, 14, null), ShapeDefaults.INSTANCE.getSmall()), shimmerInstance, composerStartRestartGroup, 0, 0),
                    ComposeInterop.surfaceColorAtElevation(composerStartRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()), borderWidth2), null, 2, null), composerStartRestartGroup, 0);
            // Closes the outer column opened at the start of the body.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        // Registers RestartShimmer so the composer can re-run this placeholder alone, as
        // renderBanner does.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final class RestartShimmer extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, so (bits & 11) can never equal 2 and the restarted
                    // call always runs its body.
                    ShimmerKt.renderShimmer(shimmerInstance, composer3, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartShimmer() {
                    super(2);
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new RestartShimmer());
        }
    }
}
