/*
 * A composable lambda for one lazy-grid item that lays out a vertical column: a spacer, then
 * ProUpsellButton when the view model is a ProPurchaseVm or a text otherwise, then two styled
 * texts separated by spacers. Each styled text is built with AnnotatedString.Builder from string
 * resources, with one part pushed in its own style and popped in a finally block. The column node
 * is created or reused through the Composer by hand, with start and end calls that must pair up
 * exactly.
 */
package io.app.core;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.evnovik.typography.R;
import com.evnovik.typography.ui.proPurchase.ProPurchaseVm;

import java.util.Objects;

/**
 * super(3) sets the arity; invoke receives the grid item scope, the Composer and the change flags.
 */
public final class ProUpsellContent extends Lambda implements Function3 {
    /**
     * Checked only by its type, to choose which of the two middle branches is rendered.
     */
    public final LifecycleCallbacks2 viewModel;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope $this$item = (LazyGridItemScope) obj;
        Composer $composer = (Composer) obj2;
        // Bit flags from the caller; only the bits in mask 81 are tested below.
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skip the content when nothing changed and the composer allows skipping
        if (((($changed & 81) ^ 16) != 0) || !$composer.getSkipping()) {
            LifecycleCallbacks2 viewModel = this.viewModel;
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion $this$Column$iv = Modifier.Companion;
            // Column measure policy: children stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measureBlocks$iv = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below.
            Density parentConfigurable = $composer.consume(ComposeLocals.LocalDensity);
            androidx.compose.ui.unit.LayoutDirection currentCompositeKeyHash = $composer.consume(ComposeLocals.LocalLayoutDirection);
            ViewConfiguration imageConfig$iv = $composer.consume(ComposeLocals.LocalViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.DEFAULT);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.CONSTRUCTOR;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = Lambdas.composableLambda($this$Column$iv);
            // The node can only be emitted through the expected applier type; otherwise
            // invalidApplier throws.
            if (!($composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is used instead.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            SizeUtils.setUpdate($composer, measureBlocks$iv, ComposeUiNode.Companion.SET_MEASURE_POLICY);
            SizeUtils.setUpdate($composer, parentConfigurable, ComposeUiNode.Companion.SET_DENSITY);
            SizeUtils.setUpdate($composer, currentCompositeKeyHash, ComposeUiNode.Companion.SET_LAYOUT_DIRECTION);
            SkippableUpdater<ComposeUiNode> request$iv = Queries.rememberQuery($composer, imageConfig$iv, ComposeUiNode.Companion.SET_VIEW_CONFIG, $composer);
            Integer num = 0;
            materializerOf.invoke(request$iv, $composer, num);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            Spacing spacing = Spacing.Large;
            SpacerKt.spacer(Spacers.verticalGap($this$Column$iv, spacing.topPadding), $composer, 6);
            // Each branch opens its own replaceable group with a distinct key, closed by the
            // single endReplaceableGroup after the if, so recomposition can tell the two layouts
            // apart.
            if (viewModel instanceof ProPurchaseVm) {
                $composer.startReplaceableGroup(1916980961);
                ProUpsellButton.render($composer, 0);
            } else {
                $composer.startReplaceableGroup(1916981037);
                TextComposables.Text(SizeUtils.padding($this$Column$iv, spacing.horizontalPadding()), $composer, 0);
            }
            $composer.endReplaceableGroup();
            SpacerKt.spacer(Spacers.verticalGap($this$Column$iv, spacing.topPadding), $composer, 6);
            $composer.startReplaceableGroup(1916981541);
            CompositionLocal<Palette> currentCompositeKeyHash2 = ColorPalettes.LocalPalette;
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(SizeUtils.stringResource(R.string.create, $composer, 0));
            builder.append(' ');
            FontWeight fontWeight$iv = FontWeight.Companion.getBold();
            // pushStyle returns an index, and pop(index) in finally closes that style even if
            // reading the resource throws, so only the text appended between them is styled.
            int index$iv = builder.pushStyle(UpsellStyles.of($composer.consume(currentCompositeKeyHash2).getPrimary(), fontWeight$iv, 16378));
            try {
                builder.append(SizeUtils.stringResource(R.string.unlimited_videos, $composer, 0));
            } finally {
                builder.pop(index$iv);
            }
            AnnotatedString unlimitedText = builder.toAnnotatedString();
            $composer.endReplaceableGroup();
            CompositionLocal<ThemeColors> imageConfig = ThemeColorLocals.LOCAL_THEME_COLORS;
            
            // Both styled texts use the same horizontal padding as the middle branch; this one
            // takes the palette's secondary colour, the second one the tertiary.
            UpsellTextKt.UpsellText(unlimitedText, SizeUtils.padding($this$Column$iv, spacing.horizontalPadding()), $composer.consume(currentCompositeKeyHash2).getSecondary(), $composer, 0);
            SpacerKt.spacer(Spacers.verticalGap($this$Column$iv, Spacing.Small.topPadding), $composer, 6);
            $composer.startReplaceableGroup(1916982469);
            AnnotatedString.Builder $this$buildAnnotatedString = new AnnotatedString.Builder();
            $this$buildAnnotatedString.append(SizeUtils.stringResource(R.string.export_videos_for, $composer, 0));
            $this$buildAnnotatedString.append(" ");
            // Passes 0L where the first text passed the palette's primary colour, with the same
            // bold weight.
            int index$iv2 = $this$buildAnnotatedString.pushStyle(UpsellStyles.of(0L, fontWeight$iv, 16379));
            try {
                $this$buildAnnotatedString.append("Youtube, Instagram, Facebook");
            } finally {
                $this$buildAnnotatedString.pop(index$iv2);
            }
            $this$buildAnnotatedString.append(" ");
            $this$buildAnnotatedString.append(SizeUtils.stringResource(R.string.and_more, $composer, 0));
            AnnotatedString titleText = $this$buildAnnotatedString.toAnnotatedString();
            $composer.endReplaceableGroup();
            
            UpsellTextKt.UpsellText(titleText, SizeUtils.padding($this$Column$iv, spacing.horizontalPadding()), $composer.consume(currentCompositeKeyHash2).getTertiary(), $composer, 0);
            SpacerKt.spacer(Spacers.verticalGap($this$Column$iv, spacing.topPadding), $composer, 6);
            // Closes the two inner groups, the node and the two outer groups in reverse order of
            // opening; a missing or extra end call would unbalance the composition.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        } else {
            // Leaves the content composed earlier in place without running it again.
            $composer.skipToGroupEnd();
        }
        // Unit is returned on both paths, since invoke must return an Object.
        return Unit.INSTANCE;
    }

    public ProUpsellContent(LifecycleCallbacks2 viewModel) {
        super(3);
        this.viewModel = viewModel;
    }
}
