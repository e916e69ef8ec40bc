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
import java.util.Objects;

/**
 * Banner and its loading placeholder. Both build nested layout nodes through the Composer. Every
 * group and node they start must be ended in reverse order.
 */
public final class ShimmerKt {

    /**
     * Draws the banner for state: a clickable pill surface showing the label as an image, an
     * optional badge aligned top-end, then the title. Clicking the surface runs onStop. state must
     * not be null. Bit 1 of defaults marks state as defaulted and bit 2 marks onStop; a defaulted
     * onStop becomes NoOpAction. In changed, bits 1..3 (mask 14) describe state and bits 4..6
     * (mask 112) describe onStop.
     */
    public static final void renderBanner(ShimmerState state, Function0<Unit> onStop, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composerStartRestartGroup = composer.startRestartGroup(-351305823);
        // A defaulted state gets the fixed bits 6 in its slot, so the composer is not asked about
        // it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is only asked when the caller left the slot empty. 4 means state
            // differs from the last composition; 2 means it is the same.
            dirty = (composerStartRestartGroup.changed(state) ? 4 : 2) | changed;
        }
        int onStopDefault = defaults & 2;
        Function0 onStop2;
        // Same scheme as for state, shifted up three bits: 48 when defaulted, 32 when changed, 16
        // when the same.
        if (onStopDefault != 0) {
            dirty |= 48;
            // onStop2 holds the argument as given in every branch, so a skipped call is restarted
            // with exactly what it received.
            onStop2 = onStop;
        } else if ((changed & 112) == 0) {
            onStop2 = onStop;
            dirty |= composerStartRestartGroup.changed(onStop) ? 32 : 16;
        } else {
            onStop2 = onStop;
        }
        // In Java & binds tighter than ^, so this tests (dirty & 91) == 18. That holds only when
        // both slots report "same" (2 and 16) and bit 0 is clear. Example: state same and onStop
        // same gives 18 & 91 = 18, so the call may skip. State changed gives 4 | 16 = 20, and 20 &
        // 91 = 16, so the call recomposes.
        if ((dirty & 91 ^ 18) == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default is resolved after the skip check, so a skipped call never touches it.
            Function0 errorThrowable = onStopDefault != 0 ? NoOpAction.INSTANCE : onStop2;
            // In preview mode the preview label is used when present
            String str;
            if (!PreviewUtils.isPreview(composerStartRestartGroup) || (str = state.previewLabel) == null) {
                str = state.label;
            }
            Alignment.HorizontalArranger center_arranger = Alignment.Companion.CENTER_ARRANGER;
            // Opens the outer layout group. Everything opened from here on is closed by the run of
            // endReplaceableGroup and endNode calls near the end of this branch.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            ArrangementDefaults arrangementDefaults = ArrangementDefaults.DEFAULT;
            MeasurePolicy measurePolicyRowPolicy = RowPolicies.rowPolicy(ArrangementDefaults.TOP, center_arranger, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            CompositionLocal<Density> compositionLocal = CompositionLocalsKt.LocalConfigC;
            Density configC = composerStartRestartGroup.consume(compositionLocal);
            CompositionLocal<Arrangement> compositionLocal2 = CompositionLocalsKt.LocalArrangement;
            Arrangement arrangement = composerStartRestartGroup.consume(compositionLocal2);
            CompositionLocal<ViewConfiguration> compositionLocal3 = CompositionLocalsKt.LocalConfigE;
            ViewConfiguration configE = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(ComposeUiNode.setters);
            Function0<ComposeUiNode> errorThrowable2 = ComposeUiNode.Setters.constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda = NodeLambdaKt.nodeLambda(companion);
            // Nodes built with the TaskConfig constructor can only be inserted through this
            // Applier type. If throwInvalidApplier ever returns, throw null still stops here with
            // a NullPointerException.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            // The first composition creates the node. Later passes reuse the node already in
            // place, and only the setters below update it.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable2);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Setters.setMeasurePolicy;
            SizeUtils.setNodeValue(composerStartRestartGroup, measurePolicyRowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Setters.setConfigC;
            SizeUtils.setNodeValue(composerStartRestartGroup, configC, setConfigC);
            Function2<ComposeUiNode, Arrangement, Unit> setArrangement = ComposeUiNode.Setters.setArrangement;
            SizeUtils.setNodeValue(composerStartRestartGroup, arrangement, setArrangement);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Setters.setConfigE;
            SkippableUpdater requestCreate = ComposerUpdater.create(composerStartRestartGroup, configE, setConfigE, composerStartRestartGroup);
            Integer integer = 0;
            ((Function3Invoker) (Object) suspendFunction3NodeLambda).invoke(requestCreate, composerStartRestartGroup, integer);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            Modifier flow2WithDefaultPadding = AdsUtils.withDefaultPadding(companion, 1.0f, false, 2);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TOP_START, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC2 = composerStartRestartGroup.consume(compositionLocal);
            Arrangement arrangement2 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE2 = composerStartRestartGroup.consume(compositionLocal3);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda2 = NodeLambdaKt.nodeLambda(flow2WithDefaultPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable2);
            } else {
                composerStartRestartGroup.useNode();
            }
            // str is assigned in two places, so BannerContent cannot capture it. Java only
            // captures effectively final locals; str2 and errorThrowable3 are the copies it
            // captures.
            String str2 = str;
            Function0 errorThrowable3 = errorThrowable;
            SkippableUpdater requestUpdateNodeWithConfigs = Updater.updateNodeWithConfigs(composerStartRestartGroup, composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy, composerStartRestartGroup, configC2, setConfigC, composerStartRestartGroup, arrangement2, setArrangement, composerStartRestartGroup, configE2, setConfigE, composerStartRestartGroup);
            Integer integer1 = 0;
            ((Function3Invoker) (Object) suspendFunction3NodeLambda2).invoke(requestUpdateNodeWithConfigs, composerStartRestartGroup, integer1);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            float cornerSize = 999;
            RoundedShape roundedShape = RoundedShapes.create(cornerSize);
            CompositionLocal<ColorScheme> localColorScheme = ColorLocals.LocalColorScheme;
            long surfaceColor = ColorLocals.colorWithAlpha(composerStartRestartGroup.consume(localColorScheme), 3);
            float borderWidth = 1;
            long primaryColor = composerStartRestartGroup.consume(localColorScheme).getPrimary();
            SolidColorBrush solidColorBrush = new SolidColorBrush(primaryColor, null);
            BorderStroke borderStroke = new BorderStroke(borderWidth, solidColorBrush, null);
            // The click action is rebuilt only when the resolved onStop changed or nothing is
            // stored yet (Empty on first composition). Otherwise the surface is handed the same
            // instance on every pass.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean onClickChanged = composerStartRestartGroup.changed(errorThrowable3);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.Empty) {
                // Runs the resolved onStop and always returns the unit value.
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
            // Surface content: a centred box holding the label loaded as an image, given a
            // vertical gradient brush.
            final class BannerContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer4 = (Composer) composerArg;
                    // Same skip rule as the outer call, with one slot: (changedArg & 11) must be
                    // 2, meaning "same" with bit 0 clear.
                    if ((((Number) changedArg).intValue() & 11 ^ 2) == 0 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion2 = Modifier.Companion.INSTANCE;
                        Modifier flow2WeightedFill = ThemeUtils.weightedFill(companion2, 0.0f, 1);
                        Alignment center = Alignment.Companion.CENTER;
                        String str3 = str2;
                        composer4.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center, false, composer4, 6);
                        composer4.startReplaceableGroup(-1323940314);
                        Density configC3 = composer4.consume(CompositionLocalsKt.LocalConfigC);
                        Arrangement arrangement3 = composer4.consume(CompositionLocalsKt.LocalArrangement);
                        ViewConfiguration configE3 = composer4.consume(CompositionLocalsKt.LocalConfigE);
                        Objects.requireNonNull(ComposeUiNode.setters);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Setters.constructor;
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composeFunction2NodeLambda = NodeLambdaKt.nodeLambda(flow2WeightedFill);
                        if (!(composer4.getApplier() instanceof Applier)) {
                            UiHelpers.throwInvalidApplier();
                            throw null;
                        }
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        composer4.disableReusing();
                        SizeUtils.setNodeValue(composer4, measurePolicyRememberBoxMeasurePolicy2, ComposeUiNode.Setters.setMeasurePolicy);
                        SizeUtils.setNodeValue(composer4, configC3, ComposeUiNode.Setters.setConfigC);
                        SizeUtils.setNodeValue(composer4, arrangement3, ComposeUiNode.Setters.setArrangement);
                        SkippableUpdater request = ComposerUpdater.create(composer4, configE3, ComposeUiNode.Setters.setConfigE, composer4);
                        Integer integer4 = 0;
                        ((Function3Invoker) (Object) composeFunction2NodeLambda).invoke(request, composer4, integer4);
                        composer4.startReplaceableGroup(2058660585);
                        composer4.startReplaceableGroup(-2137368960);
                        // The request uses the composition's Android Context. Its data is the
                        // label string chosen above, shown with a crossfade and cropped to its
                        // bounds.
                        Context context = composer4.consume(AndroidCompositionLocals_androidKt.LocalContext);
                        ImageRequest.Builder builder = new ImageRequest.Builder(context);
                        builder.data = str3;
                        builder.crossfade(true);
                        ImageRequest imageRequest = builder.build();
                        ContentScale crop = ContentScale.Companion.Crop;
                        // Vertical gradient that rises towards the middle and falls back
                        ComposeColor[] colors = new ComposeColor[7];
                        CompositionLocal<ColorScheme> localColorScheme2 = ColorLocals.LocalColorScheme;
                        ColorScheme colorScheme = composer4.consume(localColorScheme2);
                        // Levels run 0,1,2,3,2,1,0, so entry i uses level min(i, 6 - i). For
                        // example, index 4 gets level 2 and index 6 gets level 0.
                        float level0 = 0;
                        long color0 = ColorLocals.colorWithAlpha(colorScheme, level0);
                        colors[0] = new ComposeColor(color0);
                        ColorScheme colorScheme1 = composer4.consume(localColorScheme2);
                        float level1 = 1;
                        long color1 = ColorLocals.colorWithAlpha(colorScheme1, level1);
                        colors[1] = new ComposeColor(color1);
                        ColorScheme colorScheme2 = composer4.consume(localColorScheme2);
                        float level2 = 2;
                        long color2 = ColorLocals.colorWithAlpha(colorScheme2, level2);
                        colors[2] = new ComposeColor(color2);
                        long color3 = ColorLocals.colorWithAlpha(composer4.consume(localColorScheme2), 3);
                        colors[3] = new ComposeColor(color3);
                        long color4 = ColorLocals.colorWithAlpha(composer4.consume(localColorScheme2), level2);
                        colors[4] = new ComposeColor(color4);
                        long color5 = ColorLocals.colorWithAlpha(composer4.consume(localColorScheme2), level1);
                        colors[5] = new ComposeColor(color5);
                        long color6 = ColorLocals.colorWithAlpha(composer4.consume(localColorScheme2), level0);
                        colors[6] = new ComposeColor(color6);
                        List listListOf = CollectionsKt.listOf(colors);
                        // The gradient starts at the top. x stays 0 at both ends, so it runs
                        // purely along y.
                        long jPackVector = UiHelpers.packVector(0.0f, 0.0f);
                        long jPackVectorEnd = UiHelpers.packVector(0.0f, Float.POSITIVE_INFINITY);
                        LinearGradient linearGradient = new LinearGradient(listListOf, null, jPackVector, jPackVectorEnd, 0, null);
                        GradientBrush gradientBrush = new GradientBrush(linearGradient);
                        AsyncImageKt.AsyncImage(imageRequest, "logo", ThemeUtils.fractionalFill(companion2, 0.5f), gradientBrush, null, null, null, null, null, null, crop, 0.0f,
                                null, 0, composer4, 4536, 6, 15344);
                        TraceUtils.endTrace(composer4);
                    }
                    return Unit.INSTANCE;
                }

                public BannerContent() {
                    super(2);
                }
            }
            SurfaceKt.ClickableSurface((Function0) rememberedValue, null, false, roundedShape, surfaceColor, 0L, 0.0f, 0.0f, borderStroke, null,
                    (Function2) ComposableLambdas.composableLambda(composerStartRestartGroup, -819893178, true, new BannerContent()), composerStartRestartGroup, 0, 6, 742);
            // The badge sits in its own replaceable group, so toggling showBadge inserts or
            // removes only this subtree.
            composerStartRestartGroup.startReplaceableGroup(-2050836276);
            if (state.showBadge) {
                Modifier flow2WithDefaultPadding2 = AdsUtils.withDefaultPadding(companion, 1.0f, false, 2);
                Alignment top_end = Alignment.Companion.TOP_END;
                composerStartRestartGroup.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(top_end, false, composerStartRestartGroup, 6);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                Density configC3 = composerStartRestartGroup.consume(compositionLocal);
                Arrangement arrangement3 = composerStartRestartGroup.consume(compositionLocal2);
                ViewConfiguration configE3 = composerStartRestartGroup.consume(compositionLocal3);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda3 = NodeLambdaKt.nodeLambda(flow2WithDefaultPadding2);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    UiHelpers.throwInvalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(errorThrowable2);
                } else {
                    composerStartRestartGroup.useNode();
                }
                // Both branches store the resolved action in onStop2, so after a full run the
                // restart receives the resolved action. Because defaults is passed along
                // unchanged, a defaulted onStop resolves to NoOpAction again anyway.
                onStop2 = errorThrowable3;
                SkippableUpdater requestUpdateNodeWithConfigs2 = Updater.updateNodeWithConfigs(composerStartRestartGroup, composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy2, setMeasurePolicy, composerStartRestartGroup, configC3, setConfigC, composerStartRestartGroup, arrangement3, setArrangement, composerStartRestartGroup, configE3, setConfigE, composerStartRestartGroup);
                Integer integer2 = 0;
                ((Function3Invoker) (Object) suspendFunction3NodeLambda3).invoke(requestUpdateNodeWithConfigs2, composerStartRestartGroup, integer2);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                composerStartRestartGroup.startReplaceableGroup(-2137368960);
                // Badge disc: sized with fractionalFill 0.3, bordered in the surface colour,
                // clipped to the same rounded shape as the surface, and filled with the background
                // colour.
                Modifier flow2Background = UiHelpers.background(AppEventUtils.clipToShape(ShapeBuilders.border(AdsUtils.withDefaultPadding(ThemeUtils.fractionalFill(companion, 0.3f), 1.0f, false, 2), borderWidth,
                        composerStartRestartGroup.consume(localColorScheme).getSurface(), RoundedShapes.create(cornerSize)), RoundedShapes.create(cornerSize)), composerStartRestartGroup.consume(localColorScheme).getBackground(), null, 2);
                Alignment center = Alignment.Companion.CENTER;
                composerStartRestartGroup.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, 6);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                Density configC4 = composerStartRestartGroup.consume(compositionLocal);
                Arrangement arrangement4 = composerStartRestartGroup.consume(compositionLocal2);
                ViewConfiguration configE4 = composerStartRestartGroup.consume(compositionLocal3);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda4 = NodeLambdaKt.nodeLambda(flow2Background);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    UiHelpers.throwInvalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(errorThrowable2);
                } else {
                    composerStartRestartGroup.useNode();
                }
                SkippableUpdater requestUpdateNodeWithConfigs3 = Updater.updateNodeWithConfigs(composerStartRestartGroup, composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy3, setMeasurePolicy, composerStartRestartGroup, configC4, setConfigC, composerStartRestartGroup, arrangement4, setArrangement, composerStartRestartGroup, configE4, setConfigE, composerStartRestartGroup);
                Integer integer3 = 0;
                ((Function3Invoker) (Object) suspendFunction3NodeLambda4).invoke(requestUpdateNodeWithConfigs3, composerStartRestartGroup, integer3);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                composerStartRestartGroup.startReplaceableGroup(-2137368960);
                // The badge icon is built once and cached
                ImageVector imageVectorTrendingUpIcon = IconCache.trendingUp;
                // The vector is built only while IconCache.trendingUp is null; later compositions
                // reuse the stored one.
                if (imageVectorTrendingUpIcon == null) {
                    // Width, height and viewport are all 24, so the path coordinates below are in
                    // 0..24 units.
                    ImageVector.Builder builder = new ImageVector.Builder("Rounded.TrendingUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96);
                    int i4 = PathDefaults.DefaultFillType;
                    ComposeColor.Companion companion3 = ComposeColor.companion;
                    long black = ComposeColor.BLACK;
                    // The path is filled black. Icon below is given the surface colour as its
                    // tint.
                    SolidColorBrush fillBrush = new SolidColorBrush(black, null);
                    PathBuilder pathBuilder = new PathBuilder();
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
                    pathBuilder.horizontalLineToRelative(6.5f);
                    pathBuilder.curveToRelative(0.01f, -0.28f, -0.21f, -0.5f, -0.49f, -0.5f);
                    pathBuilder.verticalLineToRelative(-4.29f);
                    pathBuilder.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.36f, 0.85f);
                    pathBuilder.close();
                    ImageVector.Builder.addPath(builder, (List) pathBuilder.nodes, 0, "", fillBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f,
                            0.0f, 14336);
                    imageVectorTrendingUpIcon = builder.build();
                    IconCache.trendingUp = imageVectorTrendingUpIcon;
                }
                // A surface-coloured icon on a background-coloured disc, inside a surface-coloured
                // border.
                long iconTint = composerStartRestartGroup.consume(localColorScheme).getSurface();
                IconKt.Icon(imageVectorTrendingUpIcon, "badge", AdsUtils.withDefaultPadding(ThemeUtils.fractionalFill(companion, 0.7f), 1.0f, false, 2), iconTint, composerStartRestartGroup, 432, 0);
                BoxGroups.end(composerStartRestartGroup);
            } else {
                onStop2 = errorThrowable3;
            }
            // Closes the groups and the node opened for the outer box, innermost first. A missing
            // or extra end here shifts every group that follows.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            AppEventUtils.layoutBox(ThemeUtils.fillMax(companion, FontWeights.Medium.value), composerStartRestartGroup, 6);
            String title = state.title;
            TextStyle titleStyle = composerStartRestartGroup.consume(TypographyKt.LocalTypography).titleStyle;
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 2, null, titleStyle, composerStartRestartGroup, 0,
                    3072, 24062);
            TraceUtils.endTrace(composerStartRestartGroup);
        }
        // A null scope means there is nothing to restart this call with, so no restart lambda is
        // registered.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // onStop2 is reassigned above, so this effectively final copy is the one RestartBanner
            // captures.
            Function0 errorThrowable5 = onStop2;
            // Re-runs renderBanner with the same state and defaults when this scope is
            // invalidated. changed | 1 sets bit 0, so (dirty & 91) can never equal 18 and the
            // restarted call always redraws.
            final class RestartBanner extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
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
     * Placeholder with the banner's layout: a shimmering bordered pill, an inner shimmering pill
     * sized with fractionalFill 0.5 and centred inside it, then a shimmering title bar.
     * shimmerInstance must not be null. In changed, bits 1..3 (mask 14) describe it.
     */
    public static final void renderShimmer(ShimmerInstance shimmerInstance, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(shimmerInstance, "shimmerInstance");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1117734659);
        // Same rule as renderBanner with a single slot: after the slot is filled, (bits & 11) must
        // equal 2. Example: changed 0 with an unchanged instance gives 2, so the call may skip. A
        // restart's bit 0 gives 3, so the call runs.
        if ((((changed & 14) == 0 ? (composerStartRestartGroup.changed(shimmerInstance) ? 4 : 2) | changed : changed) & 11 ^ 2) == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            Alignment.HorizontalArranger center_arranger = Alignment.Companion.CENTER_ARRANGER;
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            ArrangementDefaults arrangementDefaults = ArrangementDefaults.DEFAULT;
            MeasurePolicy measurePolicyRowPolicy = RowPolicies.rowPolicy(ArrangementDefaults.TOP, center_arranger, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            CompositionLocal<Density> compositionLocal = CompositionLocalsKt.LocalConfigC;
            Density configC = composerStartRestartGroup.consume(compositionLocal);
            CompositionLocal<Arrangement> compositionLocal2 = CompositionLocalsKt.LocalArrangement;
            Arrangement arrangement = composerStartRestartGroup.consume(compositionLocal2);
            CompositionLocal<ViewConfiguration> compositionLocal3 = CompositionLocalsKt.LocalConfigE;
            ViewConfiguration configE = composerStartRestartGroup.consume(compositionLocal3);
            // A missing TaskConfig.setters fails here with a NullPointerException, before any node
            // is created or updated.
            ComposeUiNode.Setters setters = ComposeUiNode.setters;
            Objects.requireNonNull(setters);
            Function0<ComposeUiNode> errorThrowable = ComposeUiNode.Setters.constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda = NodeLambdaKt.nodeLambda(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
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
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Setters.setMeasurePolicy;
            SizeUtils.setNodeValue(composerStartRestartGroup, measurePolicyRowPolicy, setMeasurePolicy);
            Objects.requireNonNull(setters);
            Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Setters.setConfigC;
            SizeUtils.setNodeValue(composerStartRestartGroup, configC, setConfigC);
            Objects.requireNonNull(setters);
            Function2<ComposeUiNode, Arrangement, Unit> setArrangement = ComposeUiNode.Setters.setArrangement;
            SizeUtils.setNodeValue(composerStartRestartGroup, arrangement, setArrangement);
            Objects.requireNonNull(setters);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Setters.setConfigE;
            SkippableUpdater requestCreate = ComposerUpdater.create(composerStartRestartGroup, configE, setConfigE, composerStartRestartGroup);
            Integer integer = 0;
            ((Function3Invoker) (Object) suspendFunction3NodeLambda).invoke(requestCreate, composerStartRestartGroup, integer);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            Modifier flow2WithDefaultPadding = AdsUtils.withDefaultPadding(companion, 1.0f, false, 2);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            Alignment top_start = Alignment.Companion.TOP_START;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(top_start, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC2 = composerStartRestartGroup.consume(compositionLocal);
            Arrangement arrangement2 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE2 = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(setters);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda2 = NodeLambdaKt.nodeLambda(flow2WithDefaultPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable);
            } else {
                composerStartRestartGroup.useNode();
            }
            SkippableUpdater requestUpdateNode = SetterUpdater.updateNode(composerStartRestartGroup, setters, composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy, setMeasurePolicy, setters, composerStartRestartGroup, configC2, setConfigC, setters, composerStartRestartGroup, arrangement2, setArrangement, setters,
                    composerStartRestartGroup, configE2, setConfigE, composerStartRestartGroup);
            Integer integer1 = 0;
            ((Function3Invoker) (Object) suspendFunction3NodeLambda2).invoke(requestUpdateNode, composerStartRestartGroup, integer1);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            Modifier flow2WeightedFill = ThemeUtils.weightedFill(companion, 0.0f, 1);
            float cornerSize = 999;
            Modifier flow2ClipToShape = AppEventUtils.clipToShape(flow2WeightedFill, RoundedShapes.create(cornerSize));
            float borderWidth = 1;
            // Outer pill: clipped to the rounded shape, bordered in onSurface at alpha 0.1,
            // animated by shimmerInstance, and filled with colour level 1. borderWidth doubles as
            // that level, so changing it also changes the fill.
            Modifier flow2Background = UiHelpers.background(ShimmerModifiers.shimmer(ShapeBuilders.border(flow2ClipToShape, borderWidth,
                    ComposeColor.copy(composerStartRestartGroup.consume(ColorLocals.LocalColorScheme).getOnSurface(), 0.1f, 0.0f, 0.0f, 0.0f, 14), RoundedShapes.create(cornerSize)), shimmerInstance),
                    ColorLocals.colorWithAlpha(composerStartRestartGroup.consume(ColorLocals.LocalColorScheme), borderWidth), null, 2);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(top_start, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC3 = composerStartRestartGroup.consume(compositionLocal);
            Arrangement arrangement3 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE3 = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(setters);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda3 = NodeLambdaKt.nodeLambda(flow2Background);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable);
            } else {
                composerStartRestartGroup.useNode();
            }
            SkippableUpdater requestUpdateNode2 = SetterUpdater.updateNode(composerStartRestartGroup, setters, composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy2, setMeasurePolicy, setters, composerStartRestartGroup, configC3, setConfigC, setters, composerStartRestartGroup, arrangement3, setArrangement, setters,
                    composerStartRestartGroup, configE3, setConfigE, composerStartRestartGroup);
            Integer integer2 = 0;
            ((Function3Invoker) (Object) suspendFunction3NodeLambda3).invoke(requestUpdateNode2, composerStartRestartGroup, integer2);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            Modifier flow2WeightedFill2 = ThemeUtils.weightedFill(companion, 0.0f, 1);
            Alignment center = Alignment.Companion.CENTER;
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density configC4 = composerStartRestartGroup.consume(compositionLocal);
            Arrangement arrangement4 = composerStartRestartGroup.consume(compositionLocal2);
            ViewConfiguration configE4 = composerStartRestartGroup.consume(compositionLocal3);
            Objects.requireNonNull(setters);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> suspendFunction3NodeLambda4 = NodeLambdaKt.nodeLambda(flow2WeightedFill2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(errorThrowable);
            } else {
                composerStartRestartGroup.useNode();
            }
            SkippableUpdater requestUpdateNode3 = SetterUpdater.updateNode(composerStartRestartGroup, setters, composerStartRestartGroup, measurePolicyRememberBoxMeasurePolicy3, setMeasurePolicy, setters, composerStartRestartGroup, configC4, setConfigC, setters, composerStartRestartGroup, arrangement4, setArrangement, setters,
                    composerStartRestartGroup, configE4, setConfigE, composerStartRestartGroup);
            Integer integer3 = 0;
            ((Function3Invoker) (Object) suspendFunction3NodeLambda4).invoke(requestUpdateNode3, composerStartRestartGroup, integer3);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-2137368960);
            // The inner pill is filled at level 3, the same level renderBanner uses for its
            // surface.
            BoxKt.Box(UiHelpers.background(ShimmerModifiers.shimmer(ShapeBuilders.border(AppEventUtils.clipToShape(ThemeUtils.fractionalFill(companion, 0.5f), RoundedShapes.create(cornerSize)), borderWidth,
                    ComposeColor.copy(composerStartRestartGroup.consume(ColorLocals.LocalColorScheme).getOnSurface(), 0.1f, 0.0f, 0.0f, 0.0f, 14), RoundedShapes.create(cornerSize)), shimmerInstance),
                    ColorLocals.colorWithAlpha(composerStartRestartGroup.consume(ColorLocals.LocalColorScheme), 3), null, 2), composerStartRestartGroup, 0);
            // Closes the three nested boxes, innermost first.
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
            AppEventUtils.layoutBox(ThemeUtils.fillMax(companion, FontWeights.Medium.value), composerStartRestartGroup, 6);
            Modifier flow2TitlePlaceholder = ThemeUtils.fillMax(ThemeUtils.fillWidth(companion, 0.0f, 1), 20);
            float borderWidth2 = 1;
            // borderWidth2 is both the border width and the fill level, as with the outer pill.
            BoxKt.Box(UiHelpers.background(ShimmerModifiers.shimmer(ShapeBuilders.border(flow2TitlePlaceholder, borderWidth2,
                    ComposeColor.copy(composerStartRestartGroup.consume(ColorLocals.LocalColorScheme).getOnSurface(), 0.1f, 0.0f, 0.0f, 0.0f, 14), ShapeDefaults.INSTANCE.small), shimmerInstance),
                    ColorLocals.colorWithAlpha(composerStartRestartGroup.consume(ColorLocals.LocalColorScheme), borderWidth2), null, 2), composerStartRestartGroup, 0);
            // Closes the outer layout opened at the top. The four endNode calls in this branch
            // match its four startNode calls.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Re-runs renderShimmer with the same instance. changed | 1 keeps the restarted call
            // from passing the skip check.
            final class RestartShimmer extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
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
