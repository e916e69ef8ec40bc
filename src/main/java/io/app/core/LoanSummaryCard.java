/*
 * Renders one selectable pricing option as a Compose card. The card is a shadowed, clickable
 * Surface whose row holds a radio button and a column of price texts taken from a PricingCardData,
 * plus an optional badge pinned to the card's top-end corner. showSummary runs inside a restart
 * group and opens each Box, Row and Column as a layout node by hand, so groups and nodes must
 * close in exact reverse order of opening. The highlight flag drives both the radio selection and
 * the bordered, tinted look, and the card and the radio button share one onClick. Monthly prices
 * go through one shared DecimalFormat.
 */
package io.app.core;


import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.text.DecimalFormat;
import java.util.Objects;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Has no instance state: the formatter and showSummary are static, so every card shares them.
 */
public final class LoanSummaryCard {
    /**
     * Pattern #.## prints at most two fraction digits and drops trailing zeros, so 10.0 prints as
     * 10, 10.5 as 10.5 and 8.3333 as 8.33. The per-month price text uses it.
     */
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");

    /**
     * Emits the card for one pricing option. The changed mask packs a slot per parameter: data in
     * the bits under 14, highlight under 112, onClick under 896. A slot left at zero means the
     * caller has no answer, so the value is compared with the composer's stored one. The result is
     * then written into i2 as 4 or 2, 32 or 16, and 256 or 128, for changed or same.
     */
    public static final void showSummary(PricingCardData data, boolean highlight, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        // A null data or onClick throws here, before any group is started, so no group is left
        // open on the composer.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group wraps the whole card so it can be recomposed on its own through the
        // scope registered at the end; its key identifies this call site between compositions.
        Composer startRestartGroup = composer.startRestartGroup(431115860);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(data) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(highlight) ? 32 : 16;
        }
        // Example with changed 0 and only data different: the mask becomes 4 | 16 | 128 = 148,
        // then 148 & 731 = 144 and 144 ^ 146 = 2, so the body runs. With all three equal the mask
        // is 146, the test gives 0, and the card is skipped if the composer allows it.
        int i2 = (changed & 896) == 0 ? dirty | (startRestartGroup.changed(onClick) ? 256 : 128) : dirty;
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((i2 & 731 ^ 146) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Primary is read once here and reused for the highlight border, its tinted fill, the
            // badge fill and the badge text contrast, so all of them follow the same colour scheme
            // entry.
            long primaryColorVal = ComposeInterop.color(startRestartGroup.consume(ColorSchemeKt.getLocalColorScheme()), "Primary");
            // Outer Box, top-start aligned, without propagating minimum constraints. Its children
            // are the Surface and, when present, the badge, so the badge can be aligned against
            // the card's bounds.
            startRestartGroup.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals and
            // are set on the node below, so layout and input use the current values.
            CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = startRestartGroup.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = startRestartGroup.consume(localLayoutDirection);
            CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = startRestartGroup.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The Box itself has the empty Modifier; shadow, click handling and shape are applied
            // to the Surface inside it.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(companion);
            // If the composer's applier is not of the expected type, invalidApplier is called and
            // composition stops with an exception before any node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created only while the composer is inserting, that is, the first time
            // this spot is composed; on later compositions the existing node is reused and then
            // updated by the setters.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(startRestartGroup, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeInterop.set(startRestartGroup, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeInterop.set(startRestartGroup, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            // The view configuration setter also returns the SkippableUpdater that is handed to
            // the modifier materializer, together with a change mask of 0.
            SkippableUpdater boxUpdater = LastSetter.setAndWrap(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup);
            Integer boxChanged = 0;
            ((Function3) (Object) modifierMaterializerOf).invoke(boxUpdater, startRestartGroup, boxChanged);
            // These two content groups, the Box node and the two groups opened before it are all
            // closed together at the very end, after the optional badge, so the badge becomes a
            // child of this Box.
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-2137368960);
            // Shapes are read once: medium serves the shadow and the Surface, and small clips the
            // badge.
            Shapes shapes = startRestartGroup.consume(ShapesKt.getLocalShapes());
            Shape mediumShape = shapes.getMedium();
            // Elevation 1.5 with the medium shape. It is applied before clickable, so the click
            // modifier wraps the already shadowed bounds.
            Modifier shadowModifier = ComposeInterop.shadow(companion, (float) 1.5, mediumShape, false, 0L, 0L, 28);
            // Click handler remembered under onClick: the stored lambda is replaced only when
            // onClick changed or nothing is stored yet (the Empty sentinel). Recompositions with
            // the same onClick therefore pass one stable instance to clickable.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean onClickChanged = startRestartGroup.changed(onClick);
            Object clickHandler = startRestartGroup.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                // Forwards a click to onClick and returns Unit; the zero passed to Lambda is its
                // arity.
                final class OnClickLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }

                    public OnClickLambda() {
                        super(0);
                    }
                }
                clickHandler = new OnClickLambda();
                startRestartGroup.updateRememberedValue(clickHandler);
            }
            startRestartGroup.endReplaceableGroup();
            // Wraps the shadowed modifier with the remembered handler, so a tap anywhere on the
            // card calls onClick.
            Modifier clickableModifier = ComposeInterop.clickable(shadowModifier, false, null, null, (Function0) clickHandler, 7);
            // Content of the Surface, invoked with the Surface's composer and its own change mask.
            // It reads data, highlight, onClick, i2 and the primary colour captured from
            // showSummary, and lays out the card row: radio button, spacer, then the text column.
            final class CardContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    // Skips only when the bits under 11 read exactly 2 and the composer is
                    // skipping. For example, mask 2 skips, while mask 0 (0 ^ 2 = 2) or 3 (3 ^ 2 =
                    // 1) runs the body.
                    if ((((Number) changedArg).intValue() & 11 ^ 2) == 0 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier.Companion companion4 = Modifier.Companion;
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion4, 1.0F);
                        Modifier background;
                        // Highlighted cards stack, in this order, a 1.5 border in primary, the
                        // Background colour, and primary at 0.1 alpha over it, which gives a light
                        // primary tint inside the border. Plain cards get only the Background
                        // colour. Each branch has its own group key, so toggling highlight swaps
                        // whole groups instead of mismatching slots.
                        if (highlight) {
                            composer2.startReplaceableGroup(-1281013848);
                            Shape borderShape = composer2.consume(ShapesKt.getLocalShapes()).getMedium();
                            background = ComposeInterop.background$default(ComposeInterop.background$default(ComposeInterop.border(companion4, (float) 1.5, primaryColorVal, borderShape),
                                    ComposeInterop.color(composer2.consume(ColorSchemeKt.getLocalColorScheme()), "Background"), null, 2),
                                    ComposeInterop.copy$default(primaryColorVal, 0.1F, 0.0F, 0.0F, 0.0F, 14, null), null, 2);
                        } else {
                            composer2.startReplaceableGroup(-1281013736);
                            background = ComposeInterop.background$default(companion4, ComposeInterop.color(composer2.consume(ColorSchemeKt.getLocalColorScheme()), "Background"), null, 2);
                        }
                        composer2.endReplaceableGroup();
                        // Full width and background come before padding 12, so the coloured area
                        // reaches the card edges while the content sits 12 inside them.
                        Modifier padding = ComposeInterop.padding(fillMaxWidth.then(background), 12.0f);
                        // Local copies of captured values used by the nested layout; flags carries
                        // showSummary's change mask down to the radio button.
                        boolean z2 = highlight;
                        Function0<Unit> click = onClick;
                        int flags = i2;
                        PricingCardData pricingCardData = data;
                        composer2.startReplaceableGroup(693286680);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
                        // Card row, start-arranged and centred vertically.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        CompositionLocal<Density> localDensity2 = CompositionLocalsKt.getLocalDensity();
                        Density density2 = composer2.consume(localDensity2);
                        CompositionLocal<LayoutDirection> localLayoutDirection2 = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection layoutDirection2 = composer2.consume(localLayoutDirection2);
                        CompositionLocal<ViewConfiguration> localViewConfiguration2 = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration viewConfiguration2 = composer2.consume(localViewConfiguration2);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf2 = LayoutKt.materializerOf(padding);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.set(composer2, rowMeasurePolicy, setMeasurePolicy2);
                        Function2<ComposeUiNode, Density, Unit> setDensity2 = ComposeUiNode.Companion.getSetDensity();
                        ComposeInterop.set(composer2, density2, setDensity2);
                        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection2 = ComposeUiNode.Companion.getSetLayoutDirection();
                        ComposeInterop.set(composer2, layoutDirection2, setLayoutDirection2);
                        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration2 = ComposeUiNode.Companion.getSetViewConfiguration();
                        SkippableUpdater rowUpdater = LastSetter.setAndWrap(composer2, viewConfiguration2, setViewConfiguration2, composer2);
                        Integer rowChanged = 0;
                        ((Function3) (Object) modifierMaterializerOf2).invoke(rowUpdater, composer2, rowChanged);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(-678309503);
                        CompositionLocal<ColorScheme> localColors = ColorSchemeKt.getLocalColorScheme();
                        // Radio colours take primary as their first colour; the remaining
                        // arguments are left to the defaults selected by the mask.
                        RadioButtonColors radioColors = ComposeInterop.radioButtonColors(ComposeInterop.color(composer2.consume(localColors), "Primary"), 0L, 0L, composer2, 0, 6);
                        // Shifting by 3 moves highlight's slot (112) onto 14 and onClick's slot
                        // (896) onto 112, which are the slots of RadioButton's first two
                        // parameters. Example: flags 148 >> 3 is 18, and 18 & 14 = 2 and 18 & 112
                        // = 16, so both values are passed as unchanged.
                        int shiftedFlags = flags >> 3;
                        // The radio button is selected exactly when highlight is true, and tapping
                        // it calls the same onClick as the card.
                        RadioButtonKt.RadioButton(z2, click, null, false, null, radioColors, composer2, shiftedFlags & 14 | shiftedFlags & 112, 28);
                        float small = 8.0f;
                        // A Spacer sized only by 8 of padding separates the radio button from the
                        // texts.
                        SpacerKt.Spacer(ComposeInterop.padding(companion4, small), composer2, 0);
                        // Outer text column, top-arranged and start-aligned, with an empty
                        // modifier. It holds the inner column (title row and monthly price)
                        // followed by the footer row.
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement.Vertical verticalTop = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal horizontalStartAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalTop, horizontalStartAlignment, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density3 = composer2.consume(localDensity2);
                        LayoutDirection layoutDirection3 = composer2.consume(localLayoutDirection2);
                        ViewConfiguration viewConfiguration3 = composer2.consume(localViewConfiguration2);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf3 = LayoutKt.materializerOf(companion4);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        // Setters run in the same order as for the Box and the row: measure
                        // policy, density, layout direction, view configuration, then the updater
                        // for the materializer.
                        ComposeInterop.set(composer2, columnMeasurePolicy, setMeasurePolicy2); ComposeInterop.set(composer2, density3, setDensity2);
                                ComposeInterop.set(composer2, layoutDirection3, setLayoutDirection2); ComposeInterop.set(composer2, viewConfiguration3, setViewConfiguration2); SkippableUpdater columnUpdater = ComposeInterop.skippableUpdater(composer2);
                        Integer columnChanged = 0;
                        ((Function3) (Object) modifierMaterializerOf3).invoke(columnUpdater, composer2, columnChanged);
                        // The inner column uses the same column policy and empty modifier as the
                        // outer one and groups the title row with the optional monthly price.
                        composer2.startReplaceableGroup(2058660585); composer2.startReplaceableGroup(-1163856341); composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalTop, horizontalStartAlignment, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density4 = composer2.consume(localDensity2);
                        LayoutDirection layoutDirection4 = composer2.consume(localLayoutDirection2);
                        ViewConfiguration viewConfiguration4 = composer2.consume(localViewConfiguration2);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf4 = LayoutKt.materializerOf(companion4);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        ComposeInterop.set(composer2, innerColumnMeasurePolicy, setMeasurePolicy2); ComposeInterop.set(composer2, density4, setDensity2);
                                ComposeInterop.set(composer2, layoutDirection4, setLayoutDirection2); ComposeInterop.set(composer2, viewConfiguration4, setViewConfiguration2); SkippableUpdater innerColumnUpdater = ComposeInterop.skippableUpdater(composer2);
                        Integer innerColumnChanged = 0;
                        ((Function3) (Object) modifierMaterializerOf4).invoke(innerColumnUpdater, composer2, innerColumnChanged);
                        // Title row, centred vertically, holding the price label and the optional
                        // struck-through text.
                        composer2.startReplaceableGroup(2058660585); composer2.startReplaceableGroup(-1163856341); composer2.startReplaceableGroup(693286680);
                        MeasurePolicy titleRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density5 = composer2.consume(localDensity2);
                        LayoutDirection layoutDirection5 = composer2.consume(localLayoutDirection2);
                        ViewConfiguration viewConfiguration5 = composer2.consume(localViewConfiguration2);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf5 = LayoutKt.materializerOf(companion4);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        ComposeInterop.set(composer2, titleRowMeasurePolicy, setMeasurePolicy2); ComposeInterop.set(composer2, density5, setDensity2);
                                ComposeInterop.set(composer2, layoutDirection5, setLayoutDirection2); ComposeInterop.set(composer2, viewConfiguration5, setViewConfiguration2); SkippableUpdater titleRowUpdater = ComposeInterop.skippableUpdater(composer2);
                        Integer titleRowChanged = 0;
                        ((Function3) (Object) modifierMaterializerOf5).invoke(titleRowUpdater, composer2, titleRowChanged);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(-678309503);
                        // Joins currencyStr and period with a slash; for example, 9.99 and month
                        // give "9.99 / month". Java string concatenation prints a null field as
                        // the word null.
                        String str = pricingCardData.currencyStr + " / " + pricingCardData.period;
                        CompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
                        // The title uses the large label style recoloured to OnSurface.
                        ComposeInterop.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                ComposeInterop.copy(composer2.consume(localTypography).getLabelLarge(), ComposeInterop.color(composer2.consume(localColors), "OnSurface"), 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142), composer2, 0, 0,
                                32766);
                        // Group around the optional struck-through text, so later slots line up
                        // whether or not it is emitted. When strikeThroughText is null nothing is
                        // drawn; otherwise it appears in the medium body style, OnSurfaceVariant,
                        // with a line-through and padding 8.
                        composer2.startReplaceableGroup(740336963);
                        String strikeThroughText = pricingCardData.strikeThroughText;
                        if (strikeThroughText != null) {
                            TextStyle strikeThroughStyle = ComposeInterop.copy(composer2.consume(localTypography).getBodyMedium(), ComposeInterop.color(composer2.consume(localColors), "OnSurfaceVariant"), 0L, null, null, null,
                                    null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null, null, null, 0L, null,
                                    258046);
                            ComposeInterop.Text(strikeThroughText, ComposeInterop.padding(companion4, small), 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, null, strikeThroughStyle, composer2, 0, 0, 32764);
                        }
                        // Closes, in order, the strike-through group, the title row's two content
                        // groups, its node and its two setup groups; each end must pair with a
                        // start above.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Group around the optional monthly price, keeping later slots aligned
                        // whether or not the price shows.
                        composer2.startReplaceableGroup(2112069156);
                        // Only when showPerMonthValue is set. The division happens in double, so
                        // nothing is truncated: 100,000,000 gives 8.333..., which is printed as
                        // 8.33.
                        if (pricingCardData.showPerMonthValue) {
                            // priceInMicro is in millionths of the currency unit: dividing by
                            // 1,000,000 gives currency units and dividing by 12 gives a monthly
                            // figure. For example, 120,000,000 becomes 120, then 10, and the text
                            // reads "Just 10 EUR / Month" for code EUR.
                            ComposeInterop.Text(new StringBuilder("Just ")
                                    .append((Object) LoanSummaryCard.twoDecimalFormat.format(pricingCardData.priceInMicro / 1000000.0 / 12)).append(' ')
                                    .append(pricingCardData.currencyCode).append(" / Month").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, null,
                                    ComposeInterop.copy(composer2.consume(localTypography).getBodyMedium(), ComposeInterop.color(composer2.consume(localColors), "OnSurfaceVariant"), 0L, null, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142),
                                    composer2, 0, 0, 32766);
                        }
                        // Closes the monthly-price group, the title row's enclosing content
                        // groups, then the inner column's node and setup groups.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Footer row under the inner column, centred vertically, holding the
                        // optional subtitle and label.
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy footerRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density6 = composer2.consume(localDensity2);
                        LayoutDirection layoutDirection6 = composer2.consume(localLayoutDirection2);
                        ViewConfiguration viewConfiguration6 = composer2.consume(localViewConfiguration2);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf6 = LayoutKt.materializerOf(companion4);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        ComposeInterop.set(composer2, footerRowMeasurePolicy, setMeasurePolicy2); ComposeInterop.set(composer2, density6, setDensity2);
                                ComposeInterop.set(composer2, layoutDirection6, setLayoutDirection2); ComposeInterop.set(composer2, viewConfiguration6, setViewConfiguration2); SkippableUpdater footerRowUpdater = ComposeInterop.skippableUpdater(composer2);
                        Integer footerRowChanged = 0;
                        ((Function3) (Object) modifierMaterializerOf6).invoke(footerRowUpdater, composer2, footerRowChanged);
                        // The third group wraps only the subtitle; the label below stays in the
                        // row's content group.
                        composer2.startReplaceableGroup(2058660585); composer2.startReplaceableGroup(-678309503); composer2.startReplaceableGroup(740338157);
                        // The subtitle is drawn only when non-null, in the small body style,
                        // OnSurfaceVariant, with padding 8.
                        String subtitle = pricingCardData.subtitle;
                        if (subtitle != null) {
                            TextStyle subtitleStyle = ComposeInterop.copy(composer2.consume(localTypography).getBodySmall(), ComposeInterop.color(composer2.consume(localColors), "OnSurfaceVariant"), 0L, null, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142);
                            ComposeInterop.Text(subtitle, ComposeInterop.padding(companion4, small), 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, null, subtitleStyle, composer2, 0, 0, 32764);
                        }
                        composer2.endReplaceableGroup();
                        // labelText, when non-null, follows the subtitle in the small body style,
                        // made bold and coloured primary, with padding 8.
                        String footer = pricingCardData.labelText;
                        if (footer != null) {
                            TextStyle captionStyle = composer2.consume(localTypography).getBodySmall();
                            long primaryColor = ComposeInterop.color(composer2.consume(localColors), "Primary");
                            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
                            TextStyle footerStyle = ComposeInterop.copy(captionStyle, primaryColor, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, null, null, 0L, null, 262138);
                            ComposeInterop.Text(footer, ComposeInterop.padding(companion4, small), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, null, footerStyle, composer2, 0, 0, 32764);
                        }
                        // Unwinds the footer row, then the outer column, then the card row, group
                        // by group and node by node, in reverse order of opening.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 2: the composer and the change mask.
                 */
                public CardContent() {
                    super(2);
                }
            }
            // Holds CardContent as one tracked composable lambda under a fixed key and passes it
            // to Surface as its content.
            ComposableLambda cardContent = ComposableLambdaKt.composableLambda(startRestartGroup, -819895490, true, new CardContent());
            // The badge fill reuses primary, and the badge text colour is derived from it.
            long badgeColor = primaryColorVal;
            // The Surface takes the clickable, shadowed modifier and the same medium shape as the
            // shadow and the highlight border.
            ComposeInterop.Surface(clickableModifier, mediumShape, 0L, 0L, 0.0F, 0.0F, null, (Function2) cardContent, startRestartGroup, 12582912, 124);
            // Optional error badge drawn on top of the card.
            if (data.extraOff != null) {
                // Moves the badge by -18 horizontally and -9 vertically from the top-end corner.
                // With the height of 18 set below, half the badge (9 of 18) sits above the card's
                // top edge.
                Modifier offsetModifier = ComposeInterop.offset(companion, -18.0f, -9.0f);
                Alignment topEnd = Alignment.Companion.getTopEnd();
                // align comes from BoxScope. The badge is emitted while the outer Box node is
                // still open, so it is aligned within that Box and, coming after the Surface, is
                // drawn over it.
                Modifier boxChildData = BoxScopeInstance.INSTANCE.align(Modifier.Companion, topEnd);
                // Modifier order: offset and alignment first, then a fixed height of 18, clipping
                // to the small shape, the badge fill, and finally horizontal inner padding. As a
                // result the padding stays inside the coloured area.
                Modifier badgeModifier = ComposeInterop.padding(ComposeInterop.background$default(ClipKt.clip(ComposeInterop.height(offsetModifier.then(boxChildData), 18.0f), shapes.getSmall()), badgeColor,
                        null, 2), 12.0f, 0.0f);
                // Badge Box, with the same policy and setter order as the outer Box and the badge
                // modifier as its own.
                startRestartGroup.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(topStart, false, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density density7 = startRestartGroup.consume(localDensity);
                LayoutDirection layoutDirection7 = startRestartGroup.consume(localLayoutDirection);
                ViewConfiguration viewConfiguration7 = startRestartGroup.consume(localViewConfiguration);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf7 = LayoutKt.materializerOf(badgeModifier);
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                startRestartGroup.startNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                ComposeInterop.set(startRestartGroup, boxMeasurePolicy2, setMeasurePolicy); ComposeInterop.set(startRestartGroup, density7, setDensity);
                        ComposeInterop.set(startRestartGroup, layoutDirection7, setLayoutDirection); ComposeInterop.set(startRestartGroup, viewConfiguration7, setViewConfiguration); SkippableUpdater badgeUpdater = ComposeInterop.skippableUpdater(startRestartGroup);
                Integer badgeChanged = 0;
                ((Function3) (Object) modifierMaterializerOf7).invoke(badgeUpdater, startRestartGroup, badgeChanged);
                startRestartGroup.startReplaceableGroup(2058660585);
                startRestartGroup.startReplaceableGroup(-2137368960);
                // The text colour comes from contentColorFor the badge fill, so it contrasts with
                // primary.
                ComposeInterop.Text(data.extraOff, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null,
                        ComposeInterop.copy(startRestartGroup.consume(TypographyKt.getLocalTypography()).getBodyMedium(), ComposeInterop.contentColorFor(badgeColor, startRestartGroup, 0), 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142), startRestartGroup, 0, 3120, 22526);
                // Closes the badge's two content groups, its node and its two setup groups.
                startRestartGroup.endReplaceableGroup(); startRestartGroup.endReplaceableGroup(); startRestartGroup.endNode(); startRestartGroup.endReplaceableGroup(); startRestartGroup.endReplaceableGroup();
            }
            // Closes the outer Box opened at the start, only after the badge, so that the badge is
            // its child.
            startRestartGroup.endReplaceableGroup(); startRestartGroup.endReplaceableGroup(); startRestartGroup.endNode(); startRestartGroup.endReplaceableGroup(); startRestartGroup.endReplaceableGroup();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise a lambda is
        // registered that calls showSummary again with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the low bit, which the skip test keeps through the 731
                    // mask. The test then cannot yield 0, so a restart always runs the body
                    // instead of skipping.
                    LoanSummaryCard.showSummary(data, highlight, onClick, composer2, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
