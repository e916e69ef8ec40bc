/*
 * Draws a message panel with Jetpack Compose: a Surface in the theme's Surface color holds a
 * full-width column, padded by 16 and centered horizontally. The column stacks a 34 by 34 warning
 * icon, the message in the bodyLarge style and a button that runs onAction, with 16-unit spacers
 * between them. Change bits for message and onAction decide whether the body can be skipped, and a
 * Restart lambda lets the runtime run the call again with the same arguments. The icon's vector is
 * built on the first composition and kept in a static field.
 */
package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ActionMessageKt {
    /** The warning icon, built on first use. */
    public static ImageVector cachedIcon;
    /**
     * changed carries the caller's per-argument change bits: the 0xe slot belongs to message and
     * the 0x70 slot to onAction.
     */
    public static final void ActionMessage(String message, Function0<Unit> onAction, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1780911842);
        // A zero slot means the caller had no answer, so the composer is asked. It merges 4
        // (changed) or 2 (unchanged) for message, and 32 or 16 for onAction, into dirty.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(message) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(onAction) ? 32 : 16;
        }
        // Java binds & before ^, so this tests dirty & 0x5b == 0x12: both arguments unchanged and
        // bit 0 clear. Example: 2 | 16 gives 0x12, which may skip. A changed message gives 4 | 16
        // = 0x14, masked 0x10, xor 0x12 = 2, so the body runs.
        if ((dirty & 0x5b ^ 0x12) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // dirty is captured so the Content lambda, which runs later inside Surface, can
            // forward the argument bits to Icon, Text and Button.
            int contentDirty = dirty;
            // Column with a warning icon, the message text and an action button.
            final class Content extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    Composer contentComposer = (Composer) o;
                    // The lambda's own change int uses the same scheme. Masking with 0xb and
                    // expecting 2 means its slot reports unchanged with bit 0 clear, so the column
                    // can be skipped.
                    if ((((Number) o1).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        float spacing = 16;
                        Modifier padded = ComposeInterop.padding(fullWidth, spacing);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        String text = message;
                        int textDirty = contentDirty;
                        Function0<Unit> action = onAction;
                        contentComposer.startReplaceableGroup(-483455358);
                        // The policy stacks children from the top and centers them horizontally.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, horizontal, contentComposer, 54);
                        contentComposer.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration come from composition
                        // locals, so the node gets the values in scope at this point of the tree.
                        Density density = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewSettings = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(padded);
                        // When the composer's applier is not an Applier, invalidApplier is called
                        // and the branch ends with throw null.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        // On first composition a new ComposeUiNode is made by the factory. Later
                        // passes reuse the existing node, and the setters below update it in
                        // place.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(factory);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        // These setters must run between startReusableNode and endNode so that
                        // they target this column's node.
                        ComposeInterop.set(contentComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.set(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeInterop.set(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        SkippableUpdater updater = UpdaterHelper.setAndWrap(contentComposer, viewSettings, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer);
                        Integer zero = 0;
                        ((Function3) (Object) materializer).invoke(updater, contentComposer, zero);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-1163856341);
                        ImageVector icon = cachedIcon;
                        // The icon is built once and cached for later compositions.
                        if (icon == null) {
                            // The builder gets a 24 by 24 size and a 24 by 24 viewport, so path
                            // coordinates map one to one onto the icon.
                            ImageVector.Builder builder = (ImageVector.Builder) ComposeInterop.create("androidx.compose.ui.graphics.vector.ImageVector$Builder", "Rounded.PriorityHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    96, null);
                            int fillType = VectorKt.getDefaultFillType();
                            Color.Companion colors = Color.Companion;
                            long black = ColorKt.Color(4278190080L);
                            SolidColor dotFill = (SolidColor) ComposeInterop.create("androidx.compose.ui.graphics.SolidColor", black, null);
                            // Dot: start at (12,19), step left to (10,19), then two half arcs of
                            // radius 2 go to (14,19) and back. Together they trace a full circle
                            // centered at (12,19).
                            PathBuilder dotPath = new PathBuilder().moveTo(12.0F, 19.0F);
                            PathNode.RelativeMoveTo move = new PathNode.RelativeMoveTo(-2.0F, 0.0F);
                            ((List) dotPath.getNodes()).add(move);
                            dotPath.arcToRelative(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F);
                            dotPath.arcToRelative(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F);
                            ComposeInterop.call("androidx.compose.ui.graphics.vector.ImageVector$Builder", "addPath-oIyEayM$default", builder, (List) dotPath.getNodes(), 0, "", dotFill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F,
                                    0.0F, 0.0F, 0.0F, 14336, null);
                            SolidColor barFill = (SolidColor) ComposeInterop.create("androidx.compose.ui.graphics.SolidColor", black, null);
                            // Bar: from (12,3) a rounded top reaches (10,5) and the left edge runs
                            // down to (10,13). A rounded bottom passes (12,15) to (14,13), the
                            // right edge climbs to (14,5) and the path closes at (12,3). The
                            // result is a bar 4 wide from y 3 to 15.
                            PathBuilder barPath = new PathBuilder().moveTo(12.0F, 3.0F);
                            barPath.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            barPath.verticalLineToRelative(8.0F);
                            barPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            barPath.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            barPath.verticalLineTo(5.0F);
                            barPath.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            barPath.close();
                            ComposeInterop.call("androidx.compose.ui.graphics.vector.ImageVector$Builder", "addPath-oIyEayM$default", builder, (List) barPath.getNodes(), 0, "", barFill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F,
                                    0.0F, 0.0F, 0.0F, 14336, null);
                            icon = builder.build();
                            cachedIcon = icon;
                        }
                        float iconSize = 34;
                        // The message doubles as the icon's content description. Shifting its bits
                        // left by 3 moves them from the first slot into the 0x70 slot, which
                        // matches text's place as Icon's second argument.
                        ComposeInterop.Icon(icon, text, ComposeInterop.height(ComposeInterop.width(modifier, iconSize), iconSize), 0L, contentComposer, textDirty << 3 & 0x70 | 0x180, 8);
                        SpacerKt.Spacer(ComposeInterop.padding(modifier, spacing), contentComposer, 0);
                        // Text takes the message first, so its bits stay in the 0xe slot.
                        ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                (TextStyle) ComposeInterop.call("androidx.compose.ui.text.TextStyle", "copy-HL5avdY$default", ((Typography) contentComposer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), 0L, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, ComposeInterop.call("androidx.compose.ui.text.style.TextAlign", "box-impl", 3), null, 0L, null, 245759, null), contentComposer, textDirty & 0xe, 0,
                                32766);
                        SpacerKt.Spacer(ComposeInterop.padding(modifier, spacing), contentComposer, 0);
                        ButtonDefaults buttonStyles = ButtonDefaults.INSTANCE;
                        ProvidableCompositionLocal<ColorScheme> colorsKey = ColorSchemeKt.getLocalColorScheme();
                        // The color scheme's PrimaryContainer and OnPrimaryContainer colors are
                        // passed as the first two colors for the button.
                        ButtonColors buttonColors = ComposeInterop.buttonColors(ComposeInterop.color(contentComposer.consume(colorsKey), "PrimaryContainer"), ComposeInterop.color(contentComposer.consume(colorsKey), "OnPrimaryContainer"), 0L, 0L, contentComposer, 0, 12);
                        ButtonComposables singletons = ButtonComposables.INSTANCE;
                        // Shifting right by 3 and masking with 0xe moves onAction's bits down into
                        // the first slot, because the action is Button's first argument.
                        ButtonKt.Button(action, null, false, null, null, null, null, buttonColors, null, ButtonComposables.lambda_button, contentComposer,
                                textDirty >> 3 & 0xe | 0x30000000, 382);
                        // These ends close, in reverse order, the groups opened above and the
                        // node. Any new child must be emitted before them, and the starts and ends
                        // must stay balanced or the composer fails.
                        contentComposer.endReplaceableGroup(); contentComposer.endReplaceableGroup(); contentComposer.endNode(); contentComposer.endReplaceableGroup(); contentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public Content() {
                    super(2);
                }
            }
            // composableLambda wraps Content under a fixed key, so the runtime can track and
            // restart the column's content apart from the Surface.
            ComposeInterop.Surface(null, null, ComposeInterop.color(restartComposer.consume(ColorSchemeKt.getLocalColorScheme()), "Surface"), 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894842, true, new Content()), restartComposer, 12582912, 123);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope means nothing can invalidate this call. Otherwise a Restart lambda is
        // registered so the runtime can recompose just this function.
        if (scope != null) {
            // Re-runs this function with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    Composer restartedComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Or-ing in 1 sets bit 0, which survives the 0x5b mask above, so a restarted
                    // run never takes the skip path.
                    ActionMessageKt.ActionMessage(message, onAction, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
