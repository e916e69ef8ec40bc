/*
 * Emits a centred column through the Composer by hand. It resolves the title, reads the colours
 * and typography from composition locals, creates or reuses the layout node, and then places the
 * title, message, spacers and Retry button inside it. Groups are opened and closed in strict
 * pairs. On exit, the restart scope gets a lambda that calls ErrorView again with the resolved
 * arguments.
 */
package io.app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Error state of a screen: a title, the error message and a "Retry" button that calls onRetry, in the theme's background
 * colour and its text colour (as the home and its tabs show them), so it reads on See all's dark grid too.
 * Defaults: bit 1 = the generic title.
 */
public final class ErrorViewKt {
    /**
     * Used when bit 1 of defaults is set or the title is null.
     */
    public static final String DEFAULT_TITLE = "Something went wrong";

    private ErrorViewKt() {
    }

    public static final void ErrorView(String title, final String message, final Function0<Unit> onRetry, Composer parent, final int changed,
            final int defaults) {
        Composer composer = parent.startRestartGroup(-1437431180);
        // For example, ErrorView(null, "Timeout", retry, composer, 0, 0) shows "Something went
        // wrong" above "Timeout".
        final String resolvedTitle = (defaults & 1) != 0 || title == null ? DEFAULT_TITLE : title;
        // A centred column filling the available space.
        Colors colors = composer.consume(ColorsKt.getLocalColors());
        // One Colors value supplies both the text colour and the background below.
        long textColor = ComposeInterop.color(colors, "OnBackground");
        // The modifiers apply in order: fill the space, then draw the background, then pad by 16.
        // The background therefore covers the padded area as well.
        Modifier modifier = ComposeInterop.padding(ComposeInterop.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposeInterop.color(colors, "Background")), 16.0f);
        // This group and the ones after it are ended in reverse order at the bottom of the method.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection direction = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
        // invalidApplier throws when the composer has no applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created; on recomposition the existing
        // node is reused and only updated by the setters below.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeInterop.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeInterop.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
        ((Function3) (Object) content).invoke(NodeUpdaters.finishUpdate(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        TextAlign center = (TextAlign) ComposeInterop.call("androidx.compose.ui.text.style.TextAlign", "box-impl", 3);
        ComposeInterop.Text(resolvedTitle, null, textColor, 0L, null, null, null, 0L, null, center, 0L, 0, false, 0, null,
                typography.getTitleMedium(), composer, 0, 0, 32250);
        SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 8.0f), composer, 6);
        // A null message shows as empty text, so the spacing above the button stays the same.
        ComposeInterop.Text(message == null ? "" : message, null, textColor, 0L, null, null, null, 0L, null, center,
                0L, 0, false, 0, null, typography.getBodyMedium(), composer, 0, 0, 32250);
        SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 16.0f), composer, 6);
        // A click calls onRetry directly; the button's content is RetryActions.retryButton.
        ButtonKt.Button(onRetry, null, false, null, null, null, null, null, null, RetryActions.retryButton, composer, 805306368, 510);
        // These closes mirror the opens above in reverse: the two content groups, then the node,
        // then the two layout groups; a mismatch breaks the composer's group structure.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Null when the composition needs no restart scope, and then no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ErrorViewRestart extends Lambda implements Function2 {
                ErrorViewRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Restarts with resolvedTitle rather than the title first passed in, so the
                    // title already chosen stays the same on each restart.
                    ErrorView(resolvedTitle, message, onRetry, (Composer) composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ErrorViewRestart());
        }
    }
}
