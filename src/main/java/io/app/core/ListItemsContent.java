/*
 * Composable body for one item of a FeatureEntry list, invoked with an item scope, an index, a
 * composer and change flags. It either skips, or emits a layout node and draws a FeatureItem
 * inside it with the entry's version and text. The node's measure policy, density, layout
 * direction and view configuration come from the composer's locals.
 */
package io.app.core;

import java.util.List;
import java.util.Objects;

public final class ListItemsContent extends LambdaBase implements Lambda4 {
    public final List<FeatureEntry> items;

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the caller's flags leave the index bits unset, composer.changed(index) fills them in.
        // The body runs when the masked flags show a change or when the composer won't skip.
        if ((((changed & 112) == 0 ? changed | (composer.changed(intValue) ? 32 : 16) : changed) & 721 ^ 144) != 0 || !composer.getSkipping()) {
            // For index 3, 3 % 2 is 1, so the modifier uses the second paddingValues call, with
            // Spacing.Large in the third position instead of the first. An index outside items
            // throws.
            FeatureEntry task = this.items.get(intValue);
            // Even and odd rows put the large spacing on opposite sides.
            Flow2 modifier = SizeUtils.withPadding(Flow2.Companion.root, (intValue % 2 == 0 ? 1 : 0) != 0 ? SizeUtils.paddingValues(Spacing.Large.value, 8, 0.0f, 8, 4) : SizeUtils.paddingValues(0.0f, 8, Spacing.Large.value, 8, 1));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = RowHelper.createPolicy(Alignments.Companion.defaultAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ConfigC densityConfig = composer.consume(LocalKeys.density);
            Arrangement layoutDirection = composer.consume(LocalKeys.direction);
            ConfigE viewConfiguration = composer.consume(LocalKeys.viewConfig);
            Objects.requireNonNull(TaskConfig.companion);
            Function0<TaskConfig> factory = TaskConfig.Companion.factory;
            SuspendFunction3<Request<TaskConfig>, Composer, Integer, UnitObject> content = ContentFactory.fromModifier(modifier);
            // The node can only be built under a NodeApplier; any other applier ends in an
            // exception.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                UiHelpers.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the node from the factory, while recompositions reuse
            // the existing node, and the setters below then update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.endNode();
            SizeUtils.setPolicy(composer, policy, TaskConfig.Companion.setMeasurePolicy);
            SizeUtils.setPolicy(composer, densityConfig, TaskConfig.Companion.setDensity);
            SizeUtils.setPolicy(composer, layoutDirection, TaskConfig.Companion.setLayoutDirection);
            Request<TaskConfig> request = NodeUpdater.apply(composer, viewConfiguration, TaskConfig.Companion.setViewConfiguration, composer);
            Integer num = 0;
            ((ContentLambda) content).invoke(request, composer, num);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            FeatureItemKt.FeatureItem(task.version, task.featureText, (Flow2) null, composer, 0, 4);
            ComposeGroups.endItemGroups(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.instance;
    }

    public ListItemsContent(List<FeatureEntry> list) {
        // The arity of 4 matches the four arguments that invoke receives.
        super(4);
        this.items = list;
    }
}
