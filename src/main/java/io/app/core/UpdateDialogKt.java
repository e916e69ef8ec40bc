/*
 * Builds the update dialog in Jetpack Compose by driving the Composer by hand. UpdateDialog opens
 * a restart group, works out which of its two callbacks changed, and either skips or emits a
 * bordered Surface. The Surface's DialogContent lambda emits three layout nodes that way: a Box
 * holding the close button, then a Column with the title and a Row holding the update button.
 * Every startReplaceableGroup, startReusableNode and endNode call must pair up in reverse order.
 * When the restart group yields a scope, DialogRetry lets Compose call UpdateDialog again with the
 * same callbacks.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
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
import java.util.Objects;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Renders the update dialog: a bordered card with a close button, the "update available"
 * title and an update button.
 */
public final class UpdateDialogKt {

    /**
     * Show the custom update dialog.
     *
     * @param onUpdateClick Callback invoked when the update button is pressed.
     * @param onClose        Callback invoked when the close button is pressed.
     */
    public static final void UpdateDialog(final Function0<Unit> onUpdateClick, final Function0<Unit> onClose, Composer composer, final int changed) {
        // Starts from the caller's flags; three bits per parameter record whether it changed (4)
        // or stayed the same (2), and only unknown slots are checked below.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onUpdateClick, "onUpdateClick");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Composer restartComposer = composer.startRestartGroup(215373403);
        if ((changed & 14) == 0) {
            // The onUpdateClick slot is bits 1 to 3 (mask 14): 4 means changed and 2 means the
            // same as in the last composition.
            dirty = (restartComposer.changed(onUpdateClick) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            // The onClose slot is the next three bits (mask 112), so its changed and same values
            // are 32 and 16.
            dirty |= restartComposer.changed(onClose) ? 32 : 16;
        }
        // Skips only when both callbacks report the same and bit 0 is clear: with changed 0 and no
        // changes, dirty is 2|16 = 18, and 18 & 91 ^ 18 = 0, so the body is skipped if the
        // composer allows it.
        if (((dirty & 91) ^ 18) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal<ColorScheme> palette = ColorSchemeKt.getLocalColorScheme();
            // Card container with a faint border in the accent color
            long containerColor = ComposeInterop.color(restartComposer.consume(palette), "Surface");
            long contentColor = ComposeInterop.color(restartComposer.consume(palette), "OnSurface");
            CornerBasedShape shape = restartComposer.consume(ShapesKt.getLocalShapes()).getMedium();
            // The 14 mask leaves the other three copy arguments at their defaults, so only the 0.2
            // alpha is applied to the primary color.
            long borderColor = ComposeInterop.copy$default(ComposeInterop.color(restartComposer.consume(palette), "Primary"), 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
            // Copied into a final local so that the inner lambda class can capture the computed
            // flags.
            final int dialogDirty = dirty;
            final class DialogContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    Composer composer2 = composer;
                    // The same skip rule for the content lambda, using its own flags rather than
                    // the dialog's.
                    if (((num.intValue() & 11) ^ 2) == 0 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                        Function0<Unit> closeAction = onClose;
                        int contentDirty = dialogDirty;
                        composer2.startReplaceableGroup(733328855);
                        // The Box aligns children top-start by default, and the close button later
                        // overrides that with its own alignment.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal<Density> densityKey = CompositionLocalsKt.getLocalDensity();
                        Density density = composer2.consume(densityKey);
                        ProvidableCompositionLocal<LayoutDirection> directionKey = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection direction = composer2.consume(directionKey);
                        ProvidableCompositionLocal<ViewConfiguration> viewConfigKey = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration viewConfig = composer2.consume(viewConfigKey);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
                        // Node emission needs the standard Applier; otherwise invalidApplier
                        // reports the error, and the throw keeps the branch from falling through.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        // When inserting for the first time a new ComposeUiNode is created, and on
                        // recomposition the existing node in the slot is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The measure policy, density, layout direction and view configuration are
                        // pushed onto the node before the modifier content is materialized.
                        ComposeInterop.set(composer2, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
                        ComposeInterop.set(composer2, density, setDensity);
                        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                        ComposeInterop.set(composer2, direction, setLayoutDirection);
                        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                        SkippableUpdater updater = NodeUpdates.applyViewConfiguration(composer2, viewConfig, setViewConfiguration, composer2);
                        Integer num2 = 0;
                        ((Function3) (Object) boxContent).invoke(updater, composer2, num2);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(-2137368960);

                        // Close button
                        Alignment alignment = Alignment.Companion.getCenter();
                        Modifier closeAlignment = BoxScopeInstance.INSTANCE.align(modifier, alignment);
                        modifier.then(closeAlignment);
                        DialogSlots slots = DialogSlots.INSTANCE;
                        // Shifting dirty right by 3 moves onClose's bits into the first-parameter
                        // slot, so IconButton learns whether its onClick changed: dirty 32
                        // (changed) gives 32 >> 3 = 4, and 4 & 14 = 4.
                        IconButtonKt.IconButton(closeAction, closeAlignment, false, null, null, DialogSlots.closeButtonContent, composer2, ((contentDirty >> 3) & 14) | 196608, 28);
                        // Closes, in reverse order, the two content groups, the Box node, the
                        // -1323940314 group and the 733328855 group; a different order would
                        // mismatch the groups.
                        composer2.endReplaceableGroup(); composer2.endReplaceableGroup(); composer2.endNode(); composer2.endReplaceableGroup(); composer2.endReplaceableGroup();

                        // Content column with the title
                        Modifier columnModifier = ComposeInterop.padding(modifier, 16.0f);
                        Function0<Unit> updateAction = onUpdateClick;
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement arrangements = Arrangement.INSTANCE;
                        // Children stack from the top and are centered horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        Density columnDensity = composer2.consume(densityKey);
                        LayoutDirection columnDirection = composer2.consume(directionKey);
                        ViewConfiguration columnViewConfig = composer2.consume(viewConfigKey);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                        // Same applier check and create-or-reuse step as for the Box, using the
                        // shared node constructor.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        // The column node gets the density, direction and view configuration read
                        // again from the same composition locals.
                        ComposeInterop.set(composer2, columnPolicy, setMeasurePolicy); ComposeInterop.set(composer2, columnDensity, setDensity); ComposeInterop.set(composer2, columnDirection, setLayoutDirection); ComposeInterop.set(composer2, columnViewConfig, setViewConfiguration); SkippableUpdater columnUpdater = ComposeInterop.skippableUpdater(composer2);
                        Integer num1 = 0;
                        ((Function3) (Object) columnContent).invoke(columnUpdater, composer2, num1);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(-1163856341);
                        // The title text comes from the string resources, so it follows the device
                        // locale.
                        String title = StringResources_androidKt.stringResource(com.evnovik.typography.R.string.update_avilable, composer2, 0);
                        TextStyle titleStyle = composer2.consume(TypographyKt.getLocalTypography()).getTitleMedium();
                        Composer textComposer;
                        // Both names refer to the same composer: the Text and the Row are emitted
                        // into the open Column group.
                        Composer rowComposer = textComposer = composer2;
                        // Only the title string and the medium title style are supplied; the other
                        // arguments stay at their default values.
                        ComposeInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, textComposer, 0, 0, 32766);

                        // Row with the update button
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
                        rowComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, rowComposer, 54);
                        rowComposer.startReplaceableGroup(-1323940314);
                        Density rowDensity = rowComposer.consume(densityKey);
                        LayoutDirection rowDirection = rowComposer.consume(directionKey);
                        ViewConfiguration rowViewConfig = rowComposer.consume(viewConfigKey);
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                        // Third node emission, with the same applier check and node handling as
                        // the Box and Column.
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(constructor);
                        } else {
                            rowComposer.useNode();
                        }
                        ComposeInterop.set(rowComposer, rowPolicy, setMeasurePolicy); ComposeInterop.set(rowComposer, rowDensity, setDensity); ComposeInterop.set(rowComposer, rowDirection, setLayoutDirection); ComposeInterop.set(rowComposer, rowViewConfig, setViewConfiguration); SkippableUpdater rowUpdater = ComposeInterop.skippableUpdater(rowComposer);
                        Integer num3 = 0;
                        ((Function3) (Object) rowContent).invoke(rowUpdater, rowComposer, num3);
                        rowComposer.startReplaceableGroup(2058660585);
                        rowComposer.startReplaceableGroup(-678309503);
                        rowComposer.startReplaceableGroup(1157296644);
                        // Remembers the click wrapper so that the Button gets the same instance
                        // across recompositions; a new UpdateClickAction is created only when
                        // updateAction changed or the slot is still empty.
                        boolean updateChanged = rowComposer.changed(updateAction);
                        Object remembered = rowComposer.rememberedValue();
                        if (updateChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new UpdateClickAction(updateAction);
                            rowComposer.updateRememberedValue(remembered);
                        }
                        // Ends the 1157296644 remember group before the Button is emitted, so the
                        // cached value keeps its own slot.
                        rowComposer.endReplaceableGroup();
                        Function0 clickAction = (Function0) remembered;
                        Modifier buttonModifier = ComposeInterop.padding(modifier, 8.0f);
                        androidx.compose.material.ButtonDefaults colorDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
                        ProvidableCompositionLocal<ColorScheme> paletteKey = ColorSchemeKt.getLocalColorScheme();
                        // The Button's colors come from the color scheme's Primary and OnPrimary,
                        // read from the composition local.
                        androidx.compose.material.ButtonKt.Button(clickAction, buttonModifier, false, null, null, null, null,
                                ComposeInterop.buttonColors(ComposeInterop.color(rowComposer.consume(paletteKey), "Primary"), ComposeInterop.color(rowComposer.consume(paletteKey), "OnPrimary"), 0L, 0L, rowComposer, 0, 12), null,
                                DialogSlots.updateButtonContent, rowComposer, 805306368, 380);
                        // Closes the Row's two content groups, its node and its two layout groups,
                        // then the same five for the Column, in reverse order of their starts.
                        rowComposer.endReplaceableGroup(); rowComposer.endReplaceableGroup(); rowComposer.endNode(); rowComposer.endReplaceableGroup(); rowComposer.endReplaceableGroup(); rowComposer.endReplaceableGroup(); rowComposer.endReplaceableGroup(); rowComposer.endNode(); rowComposer.endReplaceableGroup(); rowComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public DialogContent() {
                    super(2);
                }
            }
            // The card uses the medium shape, surface colors and a 1 dp border; its content is the
            // DialogContent lambda, wrapped as a tracked composable lambda with a fixed key.
            ComposeInterop.Surface(null, shape, containerColor, contentColor, 0.0f, 0.0f, ComposeInterop.BorderStroke(1.0f, borderColor), (Function2) ComposableLambdaKt.composableLambda(
restartComposer, -819895746, true, new DialogContent()), restartComposer, 12582912, 49);
        }
        // A non-null scope means this composition can be invalidated later, so a restart block is
        // registered for it.
        ScopeUpdateScope zl = restartComposer.endRestartGroup();
        if (zl != null) {
            final class DialogRetry extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                @Override
                public Unit invoke(Composer composer, Integer n) {
                    final Composer t = composer;
                    n.intValue();
                    // Setting bit 0 makes the rerun fail the skip test above, because 91 includes
                    // that bit, so the dialog body is emitted again.
                    UpdateDialog(onUpdateClick, onClose, t, changed | 1);
                    return Unit.INSTANCE;
                }

                public DialogRetry() {
                    super(2);
                }
            }
            zl.updateScope(new DialogRetry());
        }
    }
}
