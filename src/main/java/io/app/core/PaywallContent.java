/*
 * Composes the content of a paywall card as one Compose lambda: a centered, full-width column that
 * holds a header column with a title and subtitle, a plans column, a continue button and footer
 * texts. The plans column's body depends on the load state of the plans. Each layout node is built
 * the same way: start replaceable groups, build a measure policy, read density, layout direction
 * and view configuration, create or reuse the node, write those values into it, then run the
 * modifier's materializer. Each group and node that is started is closed again in reverse order
 * before invoke returns.
 */
package io.app.core;


import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import android.util.Pair;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Function3 taking the ColumnScope receiver, the Composer and the changed flags, and returning
 * Unit.
 */
public final class PaywallContent extends Lambda implements Function3 {
    /**
     * Used to read the footer note string and handed to every click handler.
     */
    public final Context context;
    /**
     * Supplies the plans load result and the currently selected SKU.
     */
    public final PurchaseUiState state;
    /**
     * Receives plan, continue and privacy-policy clicks through the handler objects built below.
     */
    public final LifecycleCallbacks2 callbacks;

    // Card content: header texts, the plan list for the current load state, the continue button and the footer texts.
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Kotlin null check on the receiver; it throws if the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Skips the whole body only when the changed bits masked with 0x51 equal exactly 0x10 and
        // the composer allows skipping; otherwise every element below is emitted.
        if ((intValue & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 0.0F, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Context context = this.context;
            PurchaseUiState state = this.state;
            LifecycleCallbacks2 callbacks = this.callbacks;
            // Outer column setup group; it is closed only by the last two endReplaceableGroup
            // calls after the footer.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // These composition locals are consumed for each node and written into it below, so a
            // change to any of them recomposes and updates the node.
            CompositionLocal<Density> localConfig = Composables.LocalConfig;
            Density config = composer.consume(localConfig);
            CompositionLocal<LayoutDirection> localArrangement = Composables.LocalArrangement;
            LayoutDirection direction = composer.consume(localArrangement);
            CompositionLocal<ViewConfiguration> localConfigE = Composables.LocalConfigE;
            ViewConfiguration configE = composer.consume(localConfigE);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.Factory;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = ViewUtils.materializer(columnModifier);
            // Nodes can be emitted only through a matching applier; invalidApplier throws, so the
            // throw null after it is not reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the node is created from the factory; on recomposition the node
            // already in this slot is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // The setters write the measure policy, density, layout direction and view
            // configuration into the node; the updater returned by applyLast is then passed to the
            // materializer.
            SizeUtils.setValue(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setConfig = ComposeUiNode.Companion.SetConfig;
            SizeUtils.setValue(composer, config, setConfig);
            Function2<ComposeUiNode, LayoutDirection, Unit> setArrangement = ComposeUiNode.Companion.SetArrangement;
            SizeUtils.setValue(composer, direction, setArrangement);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setConfigE = ComposeUiNode.Companion.SetConfigE;
            SkippableUpdater columnRequest = ComposeNodes.applyLast(composer, configE, setConfigE, composer);
            Integer integer = 0;
            // Applies the column modifier to the node before any child is emitted into it.
            columnContent.invoke(columnRequest, composer, integer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 0.0F, 1);
            PickerSize large = PickerSize.Large;
            // The header spans the full width, narrowed by the Large picker size value, and its
            // children are start-aligned.
            Modifier headerModifier = SizeUtils.fillMaxWidth(headerWidth, large.value());
            Alignment.Horizontal start = Alignment.Companion.getStart();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density headerConfig = composer.consume(localConfig);
            LayoutDirection headerDirection = composer.consume(localArrangement);
            ViewConfiguration headerConfigE = composer.consume(localConfigE);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = ViewUtils.materializer(headerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Passes each value with its setter in the same order the outer column used: measure
            // policy, density, layout direction, view configuration.
            SkippableUpdater headerRequest = ComposeNodeSetup.applyAll(composer, composer, headerPolicy, setMeasurePolicy, composer, headerConfig, setConfig, composer, headerDirection, setArrangement, composer, headerConfigE, setConfigE, composer);
            Integer integer1 = 0;
            headerContent.invoke(headerRequest, composer, integer1);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Title and subtitle come from string resources and are styled from the theme's title
            // and body styles with colors from the color scheme.
            String title = SizeUtils.stringResource(com.evnovik.typography.R.string.choose_a_plan, composer, 0);
            CompositionLocal<ThemeColors> localThemeColors = ThemeLocals.LocalThemeColors;
            TextStyle titleBase = composer.consume(localThemeColors).titleStyle;
            CompositionLocal<ColorScheme> localColors = ColorLocals.LocalColors;
            // Only the base style and the color are set; the remaining arguments are zero or null.
            TextStyle titleStyle = TextStyle.create(titleBase, composer.consume(localColors).titleColor(), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 0L, null, 262142);
            Composer textComposer;
            // Both names refer to the same composer, and the rest of the method uses current.
            Composer current = textComposer = composer;
            MaterialText2_androidKt.create(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, textComposer, 0, 0, 32766);
            MaterialText2_androidKt.create(SizeUtils.stringResource(com.evnovik.typography.R.string.join_5_milion_plus_users, current, 0), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyle.create(current.consume(localThemeColors).bodyStyle, current.consume(localColors).textColor(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 0L, null, 262142), current, 0, 0, 32766);
            // Closes the header column in reverse order: its two content groups, the node, then
            // its two setup groups.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // The plans column is full width by the Large horizontal value and at least 400 tall;
            // NaN leaves the maximum height unspecified.
            Modifier plansModifier = SizeKt.heightIn(SizeUtils.fillMaxWidth(modifier, large.horizontalValue()), 400, Float.NaN);
            // Plan cards are spaced 14 apart.
            Arrangement.HorizontalOrVertical spacing = ComposeLayouts.spacedBy(14);
            current.startReplaceableGroup(-483455358);
            MeasurePolicy plansPolicy = ColumnKt.columnMeasurePolicy(spacing, start, current, 6);
            current.startReplaceableGroup(-1323940314);
            Density plansConfig = current.consume(localConfig);
            LayoutDirection plansDirection = current.consume(localArrangement);
            ViewConfiguration plansConfigE = current.consume(localConfigE);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> plansContent = ViewUtils.materializer(plansModifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            current.startNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            SkippableUpdater plansRequest = ComposeNodeSetup.applyAll(current, current, plansPolicy, setMeasurePolicy, current, plansConfig, setConfig, current, plansDirection, setArrangement, current, plansConfigE, setConfigE, current);
            Integer integer2 = 0;
            plansContent.invoke(plansRequest, current, integer2);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-1163856341);
            // The load result selects one of three bodies: the error message, a progress
            // indicator, or the sorted plan cards.
            LoadResult<Map<String, PricingCardData>> plans = state.ImagesContract;
            // Error: a full-size box 450 high centers the error's message, using the same body
            // style and text color as the subtitle.
            if (plans instanceof LoadResult.Error) {
                current.startReplaceableGroup(986525855);
                Modifier boxModifier = SizeKt.height(SizeKt.fillMaxSize(modifier, 0.0F, 1), 450);
                Alignment center = Alignment.Companion.getCenter();
                current.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, current, 6);
                current.startReplaceableGroup(-1323940314);
                Density boxConfig = current.consume(localConfig);
                LayoutDirection boxDirection = current.consume(localArrangement);
                ViewConfiguration boxConfigE = current.consume(localConfigE);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ViewUtils.materializer(boxModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                current.startNode();
                if (current.getInserting()) {
                    current.createNode(factory);
                } else {
                    current.useNode();
                }
                SkippableUpdater boxRequest = ComposeNodeSetup.applyAll(current, current, boxPolicy, setMeasurePolicy, current, boxConfig, setConfig, current, boxDirection, setArrangement, current, boxConfigE, setConfigE, current);
                Integer integer3 = 0;
                boxContent.invoke(boxRequest, current, integer3);
                current.startReplaceableGroup(2058660585);
                current.startReplaceableGroup(-2137368960);
                String message = ((LoadResult.Error) state.ImagesContract).message;
                TextStyle messageStyle = TextStyle.create(current.consume(localThemeColors).bodyStyle, current.consume(localColors).textColor(), 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142);
                // TextAlign(3) sets the message alignment; the other text arguments keep their
                // zero or null values.
                MaterialText2_androidKt.create(message, null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, null, messageStyle, current, 0,
                        0, 32254);
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                // Closes the Error branch group, so each branch leaves the composer at the same
                // depth before the plans column is closed.
                current.endReplaceableGroup();
            } else if (plans instanceof LoadResult.Loading) {
                current.startReplaceableGroup(986526525);
                Modifier boxModifier = SizeKt.height(SizeKt.fillMaxSize(modifier, 0.0F, 1), 450);
                Alignment center = Alignment.Companion.getCenter();
                current.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, current, 6);
                current.startReplaceableGroup(-1323940314);
                Density boxConfig = current.consume(localConfig);
                LayoutDirection boxDirection = current.consume(localArrangement);
                ViewConfiguration boxConfigE = current.consume(localConfigE);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ViewUtils.materializer(boxModifier);
                if (!(current.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                current.startNode();
                if (current.getInserting()) {
                    current.createNode(factory);
                } else {
                    current.useNode();
                }
                SkippableUpdater boxRequest = ComposeNodeSetup.applyAll(current, current, boxPolicy, setMeasurePolicy, current, boxConfig, setConfig, current, boxDirection, setArrangement, current, boxConfigE, setConfigE, current);
                Integer integer3 = 0;
                boxContent.invoke(boxRequest, current, integer3);
                current.startReplaceableGroup(2058660585);
                current.startReplaceableGroup(-2137368960);
                ProgressIndicator.circular(null, 0L, 0.0F, current, 0, 7);
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endNode();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
                current.endReplaceableGroup();
            } else {
                // Success: every plan in the loaded map becomes one summary card.
                if (plans instanceof LoadResult.Success) {
                    current.startReplaceableGroup(986526929);
                    Map map = (Map) ((LoadResult.Success) state.ImagesContract).data;
                    Intrinsics.checkNotNullParameter(map, "<this>");
                    // Turn the map entries into pairs, then sort them for display.
                    List list;
                    // An empty map gives EmptyList and a single entry gives a one-pair list;
                    // otherwise an ArrayList sized to the map gets one Pair per entry in iteration
                    // order, so a map of three plans yields three pairs.
                    if (map.size() != 0) {
                        Iterator entries = map.entrySet().iterator();
                        if (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            if (!entries.hasNext()) {
                                list = ListUtils.listOf(new Pair<>(entry.getKey(), entry.getValue()));
                            } else {
                                ArrayList pairs = new ArrayList<>(map.size());
                                pairs.add(new Pair(entry.getKey(), entry.getValue()));
                                do {
                                    Map.Entry nextEntry = (Map.Entry) entries.next();
                                    pairs.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                                } while (entries.hasNext());
                                list = pairs;
                            }
                        } else {
                            // Reached only when size is nonzero but the iterator has no entry.
                            list = EmptyList.INSTANCE;
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    // Display order comes from PlanOrderComparator, not from the map's iteration
                    // order.
                    Iterator iterator = SortUtils.sortedWith(list, new PlanOrderComparator<>()).iterator();
                    while (iterator.hasNext()) {
                        // Only the pair's value is used; the key has no effect after sorting.
                        PricingCardData plan = (PricingCardData) ((Pair) iterator.next()).second;
                        // A card shows as selected when state.selectedSku and the plan's activeSku
                        // compare equal with ==; its click handler gets the callbacks, this plan
                        // and the context.
                        LoanSummaryCard.showSummary(plan, state.selectedSku == plan.activeSku, new PlanClickHandler(callbacks, plan, context), current, 0);
                    }
                } else {
                    // For any other load result only this empty group is started, and it is closed
                    // below.
                    current.startReplaceableGroup(986527428);
                }
                // Closes whichever group the Success path or the fallback path opened.
                current.endReplaceableGroup();
            }
            // The footer belongs to the outer column, so the plans column's groups and node have
            // to be closed first.
            ComposerExt.closeColumn(current);
            Modifier.Companion footerModifier = Modifier.Companion;
            PickerSize footerSize = PickerSize.Large;
            // A spacer with the Large size height separates the plans from the button; the same
            // spacer appears after the note and after the privacy text.
            SpacerKt.spacer(SizeKt.height(footerModifier, footerSize.size), current, 6);
            CornerBasedShape shape = ShapeDefaults.INSTANCE.getMedium();
            // The button has 70 of padding on the left and right and the Medium picker size on top
            // and bottom.
            float horizontalPadding = 70;
            float verticalPadding = PickerSize.Medium.size;
            ContentPadding contentPadding = new ContentPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, null);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            CompositionLocal<ColorScheme> footerColors = ColorLocals.LocalColors;
            // The button's background and content colors come from the color scheme.
            ButtonColors buttonColors = buttonDefaults.buttonColors(current.consume(footerColors).buttonColor(), current.consume(footerColors).buttonTextColor(), 0L, 0L, current, 12);
            Modifier buttonModifier = SizeUtils.fillMaxWidth(SizeKt.fillMaxWidth(footerModifier, 0.0F, 1), footerSize.horizontalValue());
            // A continue click goes to the callbacks together with the context.
            ContinueClickHandler onContinue = new ContinueClickHandler(callbacks, context);
            ButtonStyle buttonStyle = ButtonStyle.INSTANCE;
            // ButtonStyle.content supplies what is drawn inside the button.
            ButtonKt.button(onContinue, buttonModifier, false, null, null, shape, null, buttonColors, contentPadding, ButtonStyle.content, current, 905969664, 92);
            // Unlike the other texts, this one is read from the captured context instead of
            // through the composer.
            String string = context.getString(com.evnovik.typography.R.string.x_app_after_the_trial_period_you_will_be_automatically_charged_according_to_your_selected_subscription);
            CompositionLocal<ThemeColors> footerThemeColors = ThemeLocals.LocalThemeColors;
            TextStyle noteBase = current.consume(footerThemeColors).noteStyle;
            long noteColor = current.consume(footerColors).textColor();
            TextStyleDefaults.Companion textDefaults = TextStyleDefaults.Companion;
            // The note style is built from the theme's note style and the text color, with
            // TextStyleDefaults.Body and TextAlign(3) also set.
            TextStyle noteStyle = TextStyle.create(noteBase, noteColor, 0L, TextStyleDefaults.Body, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, new TextAlign(3), null, 0L, null, 245754);
            Modifier noteModifier = SizeUtils.fillMaxWidth(footerModifier, footerSize.value());
            // Throws if getString returned null; the message names the resource call.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.x_app\u2026ur_selected_subscription)");
            MaterialText2_androidKt.create(string, noteModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, noteStyle, current, 0, 0,
                    32764);
            SpacerKt.spacer(SizeKt.height(footerModifier, footerSize.size), current, 6);
            String privacyPolicy = SizeUtils.stringResource(com.evnovik.typography.R.string.privacy_policy, current, 0);
            TextStyle privacyStyle = TextStyle.create(current.consume(footerThemeColors).bodyStyle, current.consume(footerColors).textColor(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, 0L, null, 262142);
            // The privacy text is clickable; its handler gets the callbacks and the context.
            MaterialText2_androidKt.create(privacyPolicy, ClickableKt.clickable(footerModifier, false, null, null, new PrivacyPolicyClickHandler(callbacks, context), 7), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, privacyStyle, current, 0, 0, 32764);
            SpacerKt.spacer(SizeKt.height(footerModifier, footerSize.size), current, 6);
            // Closes the outer column opened at the start of this branch: its two content groups,
            // the node, then its two setup groups.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        }
        // Both the skipped path and the composed path return Unit.
        return Unit.INSTANCE;
    }

    public PaywallContent(Context context, PurchaseUiState state, LifecycleCallbacks2 callbacks) {
        // Passes the arity 3 of this Function3 to Lambda.
        super(3);
        this.context = context;
        this.state = state;
        this.callbacks = callbacks;
    }
}
