/*
 * Builds the premium offer screen in Jetpack Compose: a theme-coloured scaffold holding a column
 * with a looping, muted video preview at the top and a bordered info panel below it. PremiumCard
 * opens the scaffold and passes the url to PremiumDetails. PremiumDetails lays out the video box,
 * which calls PremiumImage only for a non-empty url, and then the crown title, the
 * accent-highlighted description and the button. PremiumImage remembers a mute flag and an
 * ExoPlayer, shows the player in an AndroidView with an optional mute button, and registers a
 * disposable effect for the player. Each function works with Compose change bitmasks to decide
 * when it may skip, and registers a restart lambda that calls it again with the same arguments.
 */
package io.app.core;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PremiumContent {
    /**
     * Composable entry point. It decides from its change flags whether the scaffold must be
     * recomposed. When recomposition is needed, it passes the url on to PremiumDetails through a
     * composable content lambda.
     */
    public static final void PremiumCard(String url, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        Composer current = composer.startRestartGroup(1986433822);
        // Bits 1–3 hold the url's change state. When the caller left them at zero, the composer is
        // asked instead: 4 means the url changed and 2 means it is the same. For example, changed
        // = 0 with an equal url gives dirty = 2.
        if ((changed & 0xe) == 0) {
            dirty = (current.changed(url) ? 4 : 2) | changed;
        }
        // The expression is parsed as 2 ^ (dirty & 0xb), so it is zero only when dirty & 0xb
        // equals 2. That requires the url to be "same", bit 3 to be clear and bit 0 (the
        // forced-restart bit) to be clear. Only then, and only while the composer allows skipping,
        // is the whole group skipped.
        if ((2 ^ dirty & 0xb) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            int contentDirty = dirty;
            // Scaffold content with three parameters. It receives the scaffold's RangeProvider and
            // draws PremiumDetails, using the url captured from the enclosing call.
            final class PremiumCardContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    RangeProvider rangeProvider = (RangeProvider) paddingArg;
                    Composer inner = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rangeProvider, "it");
                    if ((flags & 0xe) == 0) {
                        flags |= inner.changed(rangeProvider) ? 4 : 2;
                    }
                    // The test reads (flags & 0x5b) == 0x12. Both the RangeProvider slot (bits
                    // 1–3) and the next slot (bits 4–6) must report "same", and bits 0, 3 and 6
                    // must be clear, before this lambda may skip.
                    if ((flags & 0x5b ^ 0x12) == 0 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        // The url's flags move from slot 0 of PremiumCard to slot 1 of
                        // PremiumDetails. Shifting left by 3 and masking with 0x70 does this. For
                        // example, contentDirty = 4 (url changed) becomes 32, which is the
                        // "changed" value PremiumDetails tests for its url.
                        PremiumContent.PremiumDetails(rangeProvider, url, inner, flags & 0xe | contentDirty << 3 & 0x70);
                    }
                    return UnitObject.instance;
                }

                public PremiumCardContent() {
                    super(3);
                }
            }
            // Background and content colours come from the theme's colour local. The content
            // lambda is wrapped as a tracked composable lambda so the scaffold can recompose it on
            // its own.
            ScaffoldLayout.scaffold(null, null, null, null, null, 0, current.consume(ThemeLocals.LOCAL_COLORS).getBackground(),
                    current.consume(ThemeLocals.LOCAL_COLORS).getOnBackground(),
                    (Function3) ComposeLambdas2.composableLambda(current, -819892457, true, new PremiumCardContent()), current,
                    100663296, 63);
        }
        // A non-null scope means this group can be restarted. The lambda stored in it replays
        // PremiumCard with the same url.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class PremiumContent2 extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer inner = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // OR-ing in 1 sets bit 0. Every skip mask in this document includes bit 0, so
                    // the restarted call never skips because of its own flags.
                    PremiumContent.PremiumCard(url, inner, changed | 1);
                    return UnitObject.instance;
                }

                public PremiumContent2() {
                    super(2);
                }
            }
            scope.updateScope(new PremiumContent2());
        }
    }

    /**
     * Lays out the full screen column: a black 16:9 video box, then a weighted info box. The info
     * box holds a bordered, centred column with the title row, the description, the button and
     * spacers. The skip test covers only the url's bits (4–6), and the body never reads
     * rangeProvider; that argument is kept only for the restart.
     */
    public static final void PremiumDetails(RangeProvider rangeProvider, String url, Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-1105016334);
        int dirty;
        // The url is the second parameter, so its change state sits in bits 4–6: 32 means changed
        // and 16 means same.
        if ((changed & 0x70) == 0) {
            dirty = (current.changed(url) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The test is 0x10 ^ (dirty & 0x51). It passes only when the url reports "same" (16) and
        // bits 0 and 6 are clear.
        if ((0x10 ^ dirty & 0x51) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            CompositionLocal<Context> localContext = AndroidLocals.LOCAL_CONTEXT;
            Context context = current.consume(localContext);
            // Each startReplaceableGroup and startNode opened from here on is closed, in reverse
            // order, by the end calls near the end of this branch. Adding or removing a layout
            // level means keeping that count balanced, or the composer's slot table will not line
            // up.
            current.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.foundation.layout.Arrangement spacing = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical top = spacing.getTop();
            // The outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), current, 0);
            current.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read once here. The same locals
            // are read again for every nested box, column and row below and pushed into each new
            // layout node.
            CompositionLocal<Density> localConfigC = CompositionLocalsKt.getLocalDensity();
            Density configC = current.consume(localConfigC);
            CompositionLocal<LayoutDirection> localArrangement = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection arrangement = current.consume(localArrangement);
            CompositionLocal<ViewConfiguration> localConfigE = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration configE = current.consume(localConfigE);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(modifier);
            // The layout nodes need an applier. If there is none, invalidApplier is called, and
            // throw null stops execution even if that call returns.
            if (!(current.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            // On first composition a fresh UI node is created from the node constructor. On
            // recomposition the existing node at this slot is reused.
            current.startNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            current.disableReusing();
            // The measure policy, density, layout direction and view configuration are written
            // into the node. The same four setters are used for every later node.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateNode(current, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Companion.getSetDensity();
            ComposeUtils.updateNode(current, configC, setConfigC);
            Function2<ComposeUiNode, LayoutDirection, Unit> setArrangement = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeUtils.updateNode(current, arrangement, setArrangement);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater columnUpdater = ViewConfigUpdater.apply(current, configE, setConfigE, current);
            Integer columnChanged = 0;
            ((ComposableLambda) (Object) columnContent).invoke(columnUpdater, current, columnChanged);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-1163856341);
            // 1.7777778 is 16/9, so the box is as wide as the screen and 16:9 tall, with a black
            // background behind the video.
            Modifier aspectModifier = AspectRatioKt.aspectRatio(modifier, 1.7777778F, false);
            Modifier videoBoxModifier = SizeModifiers.fillMaxWidth(ComposeInterop.background(aspectModifier, Color2.Black), 0.0F, 1);
            current.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy videoBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, current, 0);
            current.startReplaceableGroup(-1323940314);
            Density videoBoxConfigC = current.consume(localConfigC);
            LayoutDirection videoBoxArrangement = current.consume(localArrangement);
            ViewConfiguration videoBoxConfigE = current.consume(localConfigE);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> videoBoxContent = LayoutKt.materializerOf(videoBoxModifier);
            if (!(current.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            current.startNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            SkippableUpdater videoBoxUpdater = NodeSetup.apply(current, current, videoBoxPolicy, setMeasurePolicy, current, videoBoxConfigC, setConfigC,
                    current, videoBoxArrangement, setArrangement, current, videoBoxConfigE, setConfigE, current);
            Integer videoBoxChanged = 0;
            ((ComposableLambda) (Object) videoBoxContent).invoke(videoBoxUpdater, current, videoBoxChanged);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-2137368960);
            current.startReplaceableGroup(1873624005);
            // With an empty url no player is built, and the box stays an empty black rectangle.
            if ((url.length() > 0 ? 1 : 0) != 0) {
                // The url's bits 4–6 pass through unchanged, because url is the second parameter
                // in both functions. 0x186 marks the constant ratio (6) and the constant showMute
                // (0x180) as static, so only a url change can stop PremiumImage from skipping.
                PremiumImage(1.7777778F, url, true, current, dirty & 0x70 | 0x186, 0);
            }
            // These ends close the video box's inner groups, its node and its outer groups, in the
            // reverse order they were opened.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 0.0F, 1);
            Spacing large = Spacing.Large;
            Modifier paddedFullWidth = ComposeUtils.paddingAll(fullWidth, large.value);
            Intrinsics.checkNotNullParameter(paddedFullWidth, "<this>");
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 with fill = true makes the info box take all the column height left after
            // the fixed-ratio video box.
            Modifier weightedModifier = ColumnScopeInstance.INSTANCE.weight(paddedFullWidth, 1.0F, true);
            current.startReplaceableGroup(733328855);
            MeasurePolicy infoBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, current, 0);
            current.startReplaceableGroup(-1323940314);
            Density infoBoxConfigC = current.consume(localConfigC);
            LayoutDirection infoBoxArrangement = current.consume(localArrangement);
            ViewConfiguration infoBoxConfigE = current.consume(localConfigE);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoBoxContent = LayoutKt.materializerOf(weightedModifier);
            if (!(current.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            current.startNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer sameComposer = current;
            SkippableUpdater infoBoxUpdater = NodeSetup.apply(current, current, infoBoxPolicy, setMeasurePolicy, current, infoBoxConfigC, setConfigC,
                    sameComposer, infoBoxArrangement, setArrangement, current, infoBoxConfigE, setConfigE, current);
            Integer infoBoxChanged = 0;
            ((ComposableLambda) (Object) infoBoxContent).invoke(infoBoxUpdater, sameComposer, infoBoxChanged);
            sameComposer.startReplaceableGroup(2058660585);
            sameComposer.startReplaceableGroup(-2137368960);
            // The context is read inside the info box's groups and handed to the button's click
            // handler.
            Context buttonContext = sameComposer.consume(localContext);
            Alignment.Horizontal centerHorizontal = Alignment.Companion.getCenterHorizontally();
            Modifier infoWidth = SizeModifiers.fillMaxWidth(modifier, 0.0F, 1);
            CompositionLocal<AppColors> localColors = ThemeLocals.LOCAL_COLORS;
            // The info column gets a 0.7 dp border in the on-background colour at 30% alpha, drawn
            // in the theme's medium shape. It also gets large horizontal padding, so it sits inset
            // inside the padded info box.
            Modifier infoModifier = SizeUtils.paddingHorizontal(ComposeInterop.border(infoWidth, (float) 0.7,
                    Color2.copy(sameComposer.consume(localColors).getOnBackground(), 0.3F, 0.0F, 0.0F, 0.0F, 14), sameComposer.consume(ShapeLocals.LocalShapes).md), large.value,
                    0.0F);
            sameComposer.startReplaceableGroup(-483455358);
            // Unlike the outer column, this one centres its children horizontally.
            MeasurePolicy infoColumnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontal, sameComposer, 48);
            sameComposer.startReplaceableGroup(-1323940314);
            Density infoColumnConfigC = sameComposer.consume(localConfigC);
            LayoutDirection infoColumnArrangement = sameComposer.consume(localArrangement);
            ViewConfiguration infoColumnConfigE = sameComposer.consume(localConfigE);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoColumnContent = LayoutKt.materializerOf(infoModifier);
            if (!(sameComposer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            sameComposer.startNode();
            if (sameComposer.getInserting()) {
                sameComposer.createNode(constructor);
            } else {
                sameComposer.useNode();
            }
            SkippableUpdater infoColumnUpdater = NodeSetup.apply(sameComposer, sameComposer, infoColumnPolicy, setMeasurePolicy, sameComposer, infoColumnConfigC,
                    setConfigC, sameComposer, infoColumnArrangement, setArrangement, sameComposer, infoColumnConfigE, setConfigE, sameComposer);
            Integer infoColumnChanged = 0;
            ((ComposableLambda) (Object) infoColumnContent).invoke(infoColumnUpdater, sameComposer, infoColumnChanged);
            sameComposer.startReplaceableGroup(2058660585);
            sameComposer.startReplaceableGroup(-1163856341);
            // A large spacer above the title row keeps it clear of the top border.
            LayoutElements.spacer(SizeModifiers.height(modifier, large.value), sameComposer, 6);
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            sameComposer.startReplaceableGroup(693286680);
            // The row places the crown and the title side by side from the start edge, centred
            // vertically.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(spacing.getStart(), centerVertical, sameComposer, 48);
            sameComposer.startReplaceableGroup(-1323940314);
            Density titleRowConfigC = sameComposer.consume(localConfigC);
            LayoutDirection titleRowArrangement = sameComposer.consume(localArrangement);
            ViewConfiguration titleRowConfigE = sameComposer.consume(localConfigE);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = LayoutKt.materializerOf(modifier);
            if (!(sameComposer.getApplier() instanceof Applier)) {
                LayoutUtils.invalidApplier();
                throw null;
            }
            sameComposer.startNode();
            if (sameComposer.getInserting()) {
                sameComposer.createNode(constructor);
            } else {
                sameComposer.useNode();
            }
            // sameComposer and current are the same object. The remaining code keeps using
            // current.
            current = sameComposer;
            SkippableUpdater titleRowUpdater = NodeSetup.apply(sameComposer, sameComposer, titleRowPolicy, setMeasurePolicy, sameComposer, titleRowConfigC,
                    setConfigC, sameComposer, titleRowArrangement, setArrangement, current, titleRowConfigE, setConfigE, current);
            Integer titleRowChanged = 0;
            ((ComposableLambda) (Object) titleRowContent).invoke(titleRowUpdater, current, titleRowChanged);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-678309503);
            // The crown icon is drawn at 20 dp and tinted with the theme accent.
            Painter crownPainter = PainterResources_androidKt.painterResource(com.evnovik.typography.R.drawable.crown, current, 0);
            Modifier crownModifier = SizeModifiers.size(modifier, 20);
            long tint = current.consume(localColors).getAccent();
            // BlendModeColorFilter exists only from API 29, so older devices use
            // PorterDuffColorFilter. Both use SRC_IN, which keeps the drawable's alpha shape and
            // fills it with the accent colour.
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? new BlendModeColorFilter(argb(tint), BlendMode.SRC_IN)
                    : new PorterDuffColorFilter(argb(tint), PorterDuff.Mode.SRC_IN);
            ImageKt.Image(crownPainter, "Crown", crownModifier, null, null, 0.0F, AndroidColorFilter_androidKt.asComposeColorFilter(filter), current, 440, 56);
            LayoutElements.spacer(SizeModifiers.width(modifier, Spacing.Small.value), current, 0);
            String title = ComposeUtils.stringResource(com.evnovik.typography.R.string.premium_template, current, 0);
            CompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
            TextElements.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    current.consume(localTypography).getTitleLarge(), current, 0, 0, 32766);
            // This closes the title row's groups and node together, returning to the info column.
            ComposerGroups.endNodeGroups(current);
            Spacing medium = Spacing.Medium;
            LayoutElements.spacer(SizeModifiers.height(modifier, medium.value), current, 6);
            Modifier descriptionModifier = ComposeUtils.paddingAll(modifier, large.value);
            TextStyle bodyStyle = current.consume(localTypography).getBodyMedium();
            current.startReplaceableGroup(-317609989);
            // The description is built from four string resources. Two of them are wrapped in an
            // accent-coloured span.
            AnnotatedString.Builder description = new AnnotatedString.Builder(16);
            description.append(ComposeUtils.stringResource(com.evnovik.typography.R.string.get_access_to_space, current, 0));
            current.startReplaceableGroup(-317609865);
            // pushStyle returns the index of the opened span. Popping that index in finally closes
            // the span even if the resource lookup throws, so the following text is not left in
            // accent colour.
            int premiumStyleIndex = description.pushStyle(ComposeInterop.spanStyle(current.consume(localColors).getAccent()));
            try {
                description.append(ComposeUtils.stringResource(com.evnovik.typography.R.string.thousand_plus_premium, current, 0));
            } finally {
                description.pop(premiumStyleIndex);
            }
            current.endReplaceableGroup();
            description.append(ComposeUtils.stringResource(com.evnovik.typography.R.string.space_template, current, 0));
            description.append(ComposeUtils.stringResource(com.evnovik.typography.R.string.space_and_space, current, 0));
            int musicStyleIndex = description.pushStyle(ComposeInterop.spanStyle(current.consume(localColors).getAccent()));
            try {
                description.append(ComposeUtils.stringResource(com.evnovik.typography.R.string.two_thousand_plus_music_and_fonts, current, 0));
            } finally {
                description.pop(musicStyleIndex);
            }
            AnnotatedString descriptionText = description.toAnnotatedString();
            current.endReplaceableGroup();
            // The description is drawn with the body-medium style and large padding on all sides.
            TextElements.annotatedText(descriptionText, descriptionModifier, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0,
                    false, 0, null, null, bodyStyle, current, 48, 0, 65020);
            LayoutElements.spacer(SizeModifiers.height(modifier, medium.value), current, 6);
            // The button gets the accent as its container colour. Its label comes from a shared
            // composable lambda rather than being built here.
            PremiumButtonClick buttonClick = new PremiumButtonClick(buttonContext);
            ButtonColors buttonColors = ComposeInterop.buttonColors(current.consume(localColors).getAccent(), 0L, 0L, 0L, current, 0, 14);
            PremiumSingletons singletons = PremiumSingletons.INSTANCE;
            ButtonKt.Button(buttonClick, null, false, null, null, null, null, buttonColors, null, PremiumSingletons.buttonContent, current,
                    805306368, 382);
            LayoutElements.spacer(SizeModifiers.height(modifier, large.value), current, 6);
            // This unwinds the info column, the info box and then the outer column, closing each
            // one's groups around its endNode.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        }
        // The restart lambda receives the original rangeProvider, url and flags so the function
        // can be replayed in the same way.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PremiumContent3(rangeProvider, url, changed));
        }
    }

    /**
     * Shows the url's video at the given aspect ratio, optionally with a mute toggle. It keeps the
     * mute flag and the player across recompositions, and registers a disposer for that player. In
     * defaults, bits 1, 2 and 4 mark ratio, url and showMute as not supplied.
     */
    public static final void PremiumImage(float ratio, String url, boolean showMute, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(1320043562);
        // A defaulted argument is recorded as static (6, 0x30 and 0x180 in its slot). Masked by
        // the skip test, each of these reads as "same". For example, defaults = 1 gives 6, and 6 &
        // 0x2db is 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(ratio) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(url) ? 32 : 16;
        }
        int muteDefault = defaults & 4;
        if (muteDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= current.changed(showMute) ? 256 : 128;
        }
        // The test is (dirty & 0x2db) == 0x92. All three parameters must report "same" (2, 16 and
        // 128), and bits 0, 3, 6 and 9 must all be clear.
        if ((dirty & 0x2db ^ 0x92) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // When showMute was not supplied, no mute button is shown.
            if (muteDefault != 0) {
                showMute = false;
            }
            Context context = current.consume(AndroidLocals.LOCAL_CONTEXT);
            current.startReplaceableGroup(-492369756);
            // The mute flag is created only on the first composition (the empty sentinel), so taps
            // keep their value across recompositions.
            Object rememberedState = current.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The preview starts muted.
            if (rememberedState == empty) {
                rememberedState = CollectionHelper.newState(Boolean.TRUE, null, 2, null);
                current.updateRememberedValue(rememberedState);
            }
            current.endReplaceableGroup();
            MutableState mutedState = (MutableState) rememberedState;
            current.startReplaceableGroup(1157296644);
            boolean contextChanged = current.changed(context);
            Object rememberedPlayer = current.rememberedValue();
            // A player is built only on first composition or when the context changes. The url and
            // the mute state are read only at that moment, so later changes to either do not
            // rebuild the player.
            if (contextChanged || rememberedPlayer == empty) {
                rememberedPlayer = new ExoPlayer.Builder(context).build();
                context.getApplicationContext();
                context.getApplicationContext();
                // Media data is read through the shared video cache's data source factory.
                CacheDataSource.Factory dataSourceFactory = VideoCache.getInstance().getDataSourceFactory();
                DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                ExtractorAdapter extractorFactory = new ExtractorAdapter(extractors);
                DrmProvider drmProvider = new DrmProvider();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                // MediaItem.fromUri fills in localConfiguration, so the non-null checks below hold
                // for any url string.
                MediaItem mediaEntry = MediaItem.fromUri(url);
                Objects.requireNonNull(mediaEntry.localConfiguration);
                Object tag = mediaEntry.localConfiguration.tag;
                Objects.requireNonNull(drmProvider);
                Objects.requireNonNull(mediaEntry.localConfiguration);
                MediaItem.DrmConfiguration drm = mediaEntry.localConfiguration.drmConfiguration;
                DrmManager drmManager;
                // A DRM manager is created only when the item carries a DRM configuration on API
                // 18 or later. Under the provider's lock, the existing manager is kept while the
                // configuration is unchanged; otherwise a new one is created. Items without DRM
                // get the UNSUPPORTED manager.
                if (drm != null && Util.SDK_INT >= 18) {
                    synchronized (drmProvider.getLock()) {
                        if (!Util.areEqual(drm, drmProvider.getDrmConfig())) {
                            drmProvider.setDrmConfig(drm);
                            drmProvider.setManager(drmProvider.createManager(drm));
                        }
                        drmManager = drmProvider.getManager();
                        Objects.requireNonNull(drmManager);
                    }
                } else {
                    drmManager = DrmManager.UNSUPPORTED;
                }
                ProgressiveMediaSource source = AudioPanelNamesKt.ProgressiveSource(mediaEntry, dataSourceFactory, extractorFactory, drmManager, loadErrorPolicy,
                        1048576, null);
                ExoPlayer player = (ExoPlayer) rememberedPlayer;
                // The player plays as soon as it is ready. It repeats with mode 2, which is
                // Media3's repeat-all, and scales video with mode 1, which is scale-to-fit. Its
                // starting volume is 0 while muted and 1 otherwise.
                player.setMediaSource(source);
                player.prepare();
                player.setPlayWhenReady(true);
                player.setRepeatMode(2);
                player.setVideoScalingMode(1);
                player.setVolume(((Boolean) mutedState.getValue()).booleanValue() ? 0.0F : 1.0F);
                current.updateRememberedValue(rememberedPlayer);
            }
            current.endReplaceableGroup();
            // Checks that the remembered player is not null before it is cast. The message only
            // quotes the Kotlin source that produced it.
            Intrinsics.checkNotNullExpressionValue(rememberedPlayer, "remember(context) {\n    \u2026f else 1f\n        }\n    }");
            ExoPlayer exoPlayer = (ExoPlayer) rememberedPlayer;
            boolean showMuteButton = showMute;
            // Surface content. It puts the player view in a box and, when showMute is true,
            // overlays a mute button at the bottom end. The player and the mute state are captured
            // from the enclosing call.
            final class PremiumImageContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer inner = (Composer) composerArg;
                    // The test is (changed & 0xb) == 2, the same rule used for a single-parameter
                    // group: skip only when the flags report "same" and the forced bit is clear.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        boolean withMute = showMuteButton;
                        Context viewContext = context;
                        ExoPlayer boxPlayer = exoPlayer;
                        MutableState<Boolean> muted = mutedState;
                        inner.startReplaceableGroup(733328855);
                        Modifier.Companion modifier = Modifier.Companion;
                        Alignment topStart = Alignment.Companion.getTopStart();
                        MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, inner, 0);
                        inner.startReplaceableGroup(-1323940314);
                        CompositionLocal<Density> localConfigC = CompositionLocalsKt.getLocalDensity();
                        Density configC = inner.consume(localConfigC);
                        CompositionLocal<LayoutDirection> localArrangement = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection arrangement = inner.consume(localArrangement);
                        CompositionLocal<ViewConfiguration> localConfigE = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration configE = inner.consume(localConfigE);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(modifier);
                        if (!(inner.getApplier() instanceof Applier)) {
                            LayoutUtils.invalidApplier();
                            throw null;
                        }
                        inner.startNode();
                        if (inner.getInserting()) {
                            inner.createNode(constructor);
                        } else {
                            inner.useNode();
                        }
                        inner.disableReusing();
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.updateNode(inner, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, Density, Unit> setConfigC = ComposeUiNode.Companion.getSetDensity();
                        ComposeUtils.updateNode(inner, configC, setConfigC);
                        Function2<ComposeUiNode, LayoutDirection, Unit> setArrangement = ComposeUiNode.Companion.getSetLayoutDirection();
                        ComposeUtils.updateNode(inner, arrangement, setArrangement);
                        Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Companion.getSetViewConfiguration();
                        SkippableUpdater boxUpdater = ViewConfigUpdater.apply(inner, configE, setConfigE, inner);
                        Integer boxChanged = 0;
                        ((ComposableLambda) (Object) boxContent).invoke(boxUpdater, inner, boxChanged);
                        inner.startReplaceableGroup(2058660585);
                        inner.startReplaceableGroup(-2137368960);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The player view is created by a factory holding the context and the
                        // player. It is emitted first, so the mute box is drawn over it.
                        AndroidView_androidKt.AndroidView(new PlayerViewFactory(viewContext, boxPlayer), null, null, inner, 0, 6);
                        if (withMute) {
                            // The full-width box aligned to the bottom end holds the button, so
                            // the button sits in the box's top-start corner.
                            Modifier buttonBoxModifier = boxScope.align(SizeModifiers.fillMaxWidth(modifier, 0.0F, 1),
                                    Alignment.Companion.getBottomEnd());
                            inner.startReplaceableGroup(733328855);
                            MeasurePolicy buttonBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, inner, 0);
                            inner.startReplaceableGroup(-1323940314);
                            Density buttonBoxConfigC = inner.consume(localConfigC);
                            LayoutDirection buttonBoxArrangement = inner.consume(localArrangement);
                            ViewConfiguration buttonBoxConfigE = inner.consume(localConfigE);
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonBoxContent =
                                    LayoutKt.materializerOf(buttonBoxModifier);
                            if (!(inner.getApplier() instanceof Applier)) {
                                LayoutUtils.invalidApplier();
                                throw null;
                            }
                            inner.startNode();
                            if (inner.getInserting()) {
                                inner.createNode(constructor);
                            } else {
                                inner.useNode();
                            }
                            SkippableUpdater buttonBoxUpdater = NodeSetup.apply(inner, inner, buttonBoxPolicy, setMeasurePolicy, inner, buttonBoxConfigC,
                                    setConfigC, inner, buttonBoxArrangement, setArrangement, inner, buttonBoxConfigE, setConfigE, inner);
                            Integer buttonBoxChanged = 0;
                            ((ComposableLambda) (Object) buttonBoxContent).invoke(buttonBoxUpdater, inner, buttonBoxChanged);
                            inner.startReplaceableGroup(2058660585);
                            inner.startReplaceableGroup(-2137368960);
                            // The button is padded small and clipped to the medium shape, over a
                            // black background at 70% alpha.
                            Modifier clipped = LayoutElements.clip(ComposeUtils.paddingAll(modifier, Spacing.Small.value), inner.consume(ShapeLocals.LocalShapes).md);
                            Modifier buttonModifier = ComposeInterop.background(clipped, Color2.copy(Color2.Black, 0.7F, 0.0F, 0.0F, 0.0F, 14));
                            long iconColor = inner.consume(ThemeLocals.LOCAL_COLORS).getIconTint();
                            inner.startReplaceableGroup(999008085);
                            long transparent = Color2.Transparent;
                            // When disabled, the icon uses the tint at 38% alpha. The container
                            // stays transparent in both states.
                            long disabledIconColor = Color2.copy(iconColor, 0.38F, 0.0F, 0.0F, 0.0F, 14);
                            IconButtonColors buttonColors = (IconButtonColors) ComposeInterop.create("androidx.compose.material3.IconButtonColors", transparent, iconColor, transparent, disabledIconColor, null);
                            inner.endReplaceableGroup();
                            MutableState<Boolean> mutedValue;
                            // The click handler and the icon both receive the same mute state
                            // object, so the icon can follow each toggle. The handler also gets
                            // the player.
                            IconButtonKt.IconButton(new MuteToggleClick(mutedValue = muted, boxPlayer), buttonModifier, false, buttonColors, null,
                                    (Function2) ComposeLambdas2.composableLambda(inner, -819903118, true, new VolumeIconContent(mutedValue, boxScope)),
                                    inner, 196608, 20);
                            // The first call closes the mute box; the second, outside the if,
                            // closes the outer player box.
                            ComposerGroups.endNodeGroups(inner);
                        }
                        ComposerGroups.endNodeGroups(inner);
                    }
                    return UnitObject.instance;
                }

                public PremiumImageContent() {
                    super(2);
                }
            }
            // The surface takes the requested aspect ratio. In PremiumDetails that is 16:9,
            // matching the black video box it sits in.
            ComposeInterop.Surface(AspectRatioKt.aspectRatio(Modifier.Companion, ratio, false), null, 0L, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposeLambdas2.composableLambda(current, -819890029, true, new PremiumImageContent()), current, 12582912, 126);
            // The effect is keyed on Unit, so it is set up once when this call enters composition
            // and disposed when it leaves. It captures the player remembered at that first run.
            final class PlayerDisposal extends Lambda implements Function1 {
                @Override
                public Object invoke(Object scopeArg) {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) scopeArg, "$this$DisposableEffect");
                    ExoPlayer disposedPlayer = exoPlayer;
                    return new PlayerDisposer(disposedPlayer);
                }

                public PlayerDisposal() {
                    super(1);
                }
            }
            EffectsKt.DisposableEffect(UnitObject.instance, new PlayerDisposal(), current, 0);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // showMute may have been reset to its default above, so the restart replays with the
            // resolved value along with the original flags and defaults.
            boolean restartShowMute = showMute;
            final class PremiumImageUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer inner = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    PremiumContent.PremiumImage(ratio, url, restartShowMute, inner, changed | 1, defaults);
                    return UnitObject.instance;
                }

                public PremiumImageUpdate() {
                    super(2);
                }
            }
            scope.updateScope(new PremiumImageUpdate());
        }
    }

    /** The packed Compose colour as an ARGB int (Color.toArgb). */
    private static int argb(long color) {
        // Compose stores a colour as a packed long that may carry a colour space, while the
        // platform filters need a plain int. toArgb is invoked through ComposeInterop.call using
        // its mangled JVM name.
        return (Integer) ComposeInterop.call("androidx.compose.ui.graphics.ColorKt", "toArgb-8_81llA", color);
    }
}
