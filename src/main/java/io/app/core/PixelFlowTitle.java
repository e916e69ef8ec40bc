/*
 * Composable lambda that emits a row titled "PixelFlow" in Montserrat bold, followed by a padded
 * "Pro" label in the theme's primary color when the view model's pro state is true. invoke skips
 * when the changed flags show no change and the composer allows skipping. Otherwise it opens
 * groups, creates or reuses the row layout node and sets its measure policy and locals. It then
 * runs the modifier content and emits the texts inside the row.
 */
package io.app.core;

import java.util.Objects;

public final class PixelFlowTitle extends LambdaBase2 implements ComposeFunction2 {
    public final PremiumViewModel state;

    public PixelFlowTitle(PremiumViewModel state) {
        super(2);
        this.state = state;
    }

    @Override
    public Object invoke(Object objectL, Object intL) {
        UiComposer composer = (UiComposer) objectL;
        // Java binds & before ^, so the test means (flags & 0xb) == 2. With flags 2 the body may
        // be skipped, while with flags 3 it always runs.
        if ((((Number) intL).intValue() & 0xb ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PremiumViewModel state2 = this.state;
            // Group keys are constants so that the composer recognizes the same structure on every
            // recomposition.
            composer.startGroup(693286680);
            Flow2.Empty forRow = Flow2.Empty.INSTANCE;
            ArrangementSpec arrangement = ArrangementSpec.INSTANCE;
            LayoutMeasurer measure = RowLayout.measurePolicy(ArrangementSpec.START, LayoutAlignment.Alignments.START_ALIGNER, composer, 0);
            composer.startGroup(-1323940314);
            ConfigC density = composer.consume(UiLocals.DENSITY);
            Direction layoutDirection = composer.consume(UiLocals.LAYOUT_DIRECTION);
            ConfigE viewConfig = composer.consume(UiLocals.VIEW_CONFIGURATION);
            Objects.requireNonNull(TaskConfig.SETTERS);
            ErrorThrowable<TaskConfig> constructor = TaskConfig.Setters.CONSTRUCTOR;
            SuspendFunction3<Request<TaskConfig>, UiComposer, Integer, UnitObject> content = ModifierMaterializer.of(forRow);
            // A node can be emitted only under a NodeApplier; otherwise invalidApplier is called
            // and the throw ends the method.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                UiHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor; on recomposition the
            // existing node is reused and only updated by the setters below.
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            SizeUtils.setNodeValue(composer, measure, TaskConfig.Setters.SET_MEASURE_POLICY);
            SizeUtils.setNodeValue(composer, density, TaskConfig.Setters.SET_DENSITY);
            SizeUtils.setNodeValue(composer, layoutDirection, TaskConfig.Setters.SET_LAYOUT_DIRECTION);
            // finishUpdate applies the view configuration and returns the request that the
            // modifier content receives.
            Request request = NodeUpdates.finishUpdate(composer, viewConfig, TaskConfig.Setters.SET_VIEW_CONFIGURATION, composer);
            ((ComposableBlock) (Object) content).invoke(request, composer, (Integer) 0);
            composer.startGroup(2058660585);
            composer.startGroup(-678309503);
            TextStyleBuilder.text("PixelFlow", null, 0L, 0L, null, null, new FontFamilyList(ArrayHelpers.asList(new FontSpec[]{ComposeLambdas2.createFont(com.evnovik.typography.R.font.montserrat_bold, null, 0, 0, 14)})), 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65470);
            // The pro flag is read from the view model on each invocation, so the Pro text appears
            // or disappears with that value.
            if ((Boolean) state2.getProState().getValue()) {
                Flow2 paddedModifier = SizeUtils.padding(forRow, 4, 0.0f, 0.0f, 0.0f, 14);
                FontSpec[] fontSpecs = {ComposeLambdas2.createFont(com.evnovik.typography.R.font.montserrat_bold, null, 0, 0, 14)};
                FontFamilyList fontFamily = new FontFamilyList(ArrayHelpers.asList(fontSpecs));
                TextStyleBuilder.text("Pro", paddedModifier, composer.consume(ThemeLocals.COLORS).primaryColor(), 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer, 54, 0, 65464);
            }
            GroupHelpers.endRowGroups(composer);
        }
        return UnitObject.instance;
    }
}
