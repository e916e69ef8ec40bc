package io.app.core;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Objects;

public final class ListItemsContent extends Lambda implements Lambda4 {
    public final List<FeatureEntry> items;

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Bits 16 and 32 of changed record whether the index is unchanged or changed. The body is
        // skipped only when nothing changed and the composer allows skipping.
        if ((((changed & 112) == 0 ? changed | (composer.changed(intValue) ? 32 : 16) : changed) & 721 ^ 144) != 0 || !composer.getSkipping()) {
            // Throws IndexOutOfBoundsException if the index is past the end of items.
            FeatureEntry task = this.items.get(intValue);
            // Even and odd rows put the large spacing on opposite sides.
            Modifier modifier = SizeUtils.withPadding(Modifier.Companion.root, (intValue % 2 == 0 ? 1 : 0) != 0 ? SizeUtils.paddingValues(Spacing.Large.value, 8, 0.0f, 8, 4) : SizeUtils.paddingValues(0.0f, 8, Spacing.Large.value, 8, 1));
            // Groups opened here must be closed in the same order; endItemGroups closes them after
            // the item is emitted.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = RowHelper.createPolicy(Alignments.Companion.defaultAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density densityConfig = composer.consume(LocalKeys.density);
            Arrangement layoutDirection = composer.consume(LocalKeys.direction);
            ViewConfiguration viewConfiguration = composer.consume(LocalKeys.viewConfig);
            Objects.requireNonNull(ComposeUiNode.companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.factory;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ContentFactory.fromModifier(modifier);
            // A node can only be created under a NodeApplier. throwInvalidApplier always throws,
            // so the throw null is never reached.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only on first insertion; later recompositions reuse the existing
            // one.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.endNode();
            // Policy, density, direction and view configuration are set after the node exists.
            SizeUtils.setPolicy(composer, policy, ComposeUiNode.Companion.setMeasurePolicy);
            SizeUtils.setPolicy(composer, densityConfig, ComposeUiNode.Companion.setDensity);
            SizeUtils.setPolicy(composer, layoutDirection, ComposeUiNode.Companion.setLayoutDirection);
            SkippableUpdater<ComposeUiNode> request = Updater.apply(composer, viewConfiguration, ComposeUiNode.Companion.setViewConfiguration, composer);
            Integer num = 0;
            ((ContentLambda) content).invoke(request, composer, num);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            FeatureItemKt.FeatureItem(task.version, task.featureText, (Modifier) null, composer, 0, 4);
            ComposeGroups.endItemGroups(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ListItemsContent(List<FeatureEntry> list) {
        super(4);
        this.items = list;
    }
}
