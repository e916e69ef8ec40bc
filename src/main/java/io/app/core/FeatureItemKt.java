/*
 * Composes one feature row: an outer box with a shaped background around a start-aligned,
 * vertically centred row holding a check-circle icon, a small spacer and the feature text, plus an
 * offset badge showing the description in the top-end corner when one is given. Change tracking
 * runs first: each argument gets flag bits in dirty, and if none changed and the composer is
 * skipping, the whole body is skipped. Every node is emitted the same way: read three composition
 * locals, check the applier, start a node, create or reuse it, then set the policy and locals on
 * it. The icon vector is kept in a static field after first use, and a restart lambda re-runs the
 * item with the same arguments.
 */
package io.app.core;

import java.util.List;
import java.util.Objects;

public final class FeatureItemKt {
    /**
     * Bits 0, 1 and 2 of mask mark featureText, description and modifier as left to their
     * defaults. Caller change flags arrive in defaults: bits 1–3 are for featureText, 4–6 for
     * description and 7–9 for modifier, and bit 0 forces the body to run.
     */
    public static final void FeatureItem(final String featureText, final String description, Modifier2 modifier, Composer composer, final int defaults, final int mask) {
        int dirty;
        Intrinsics.checkNotNullParameter(featureText, "featureText");
        Composer restartComposer = composer.startRestartGroup(-1941591832);
        // A defaulted featureText gets flags 6 without asking the composer. Otherwise, unless the
        // caller already set bits 1–3, changed() chooses 4 for a new value or 2 for the same one.
        if ((mask & 1) != 0) {
            dirty = defaults | 6;
        } else {
            dirty = defaults;
            if ((defaults & 14) == 0) {
                dirty |= restartComposer.changed(featureText) ? 4 : 2;
            }
        }
        int descriptionDefault = mask & 2;
        String descriptionValue = description;
        // The same rule applies one triple higher: 48 when defaulted, else 32 for changed or 16
        // for same.
        if (descriptionDefault != 0) {
            dirty |= 48;
        } else if ((defaults & 112) == 0) {
            dirty |= restartComposer.changed(description) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        Modifier2 modifierValue = modifier;
        // Modifier flags sit in bits 7–9: 384 when defaulted, else 256 for changed or 128 for
        // same.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((defaults & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and two bits of each triple, so the result is 146 (2+16+128) only
        // when bit 0 is clear and no argument reports a change. For example, a new featureText
        // gives 4, which the mask drops, so the result is not 146 and the body runs.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            // Defaults are resolved only on the path that composes: a missing description becomes
            // null and a missing modifier becomes the plain companion modifier.
            if (descriptionDefault != 0) {
                descriptionValue = null;
            }
            if (modifierDefault != 0) {
                modifierValue = Modifier2.Companion.instance;
            }
            restartComposer.startReplaceableGroup(733328855);
            Modifier2.Companion modifierCompanion = Modifier2.Companion.instance;
            Alignment topStart = Alignment.Alignments.TOP_START;
            // The outer box places its content from the top start and does not propagate minimum
            // constraints.
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(topStart, false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            LocalKey<ConfigC> localConfig = Locals.LocalConfig;
            ConfigC config = restartComposer.consume(localConfig);
            LocalKey<Arrangement> localArrangement = Locals.LocalArrangement;
            Arrangement arrangement = restartComposer.consume(localArrangement);
            LocalKey<ConfigE> localConfigE = Locals.LocalConfigE;
            ConfigE configE = restartComposer.consume(localConfigE);
            TaskConfig.Companion taskConfig = TaskConfig.companion;
            Objects.requireNonNull(taskConfig);
            Function0<TaskConfig> nodeFactory = TaskConfig.Companion.factory;
            SuspendFunction3<Request<TaskConfig>, Composer, Integer, UnitObject> content = LambdaFactory.create(modifierCompanion);
            // Nodes can only be emitted into an Applier; throw null ensures execution stops here
            // even if invalidApplier returns.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            restartComposer.startNode();
            // On first composition a new node comes from the factory; on recomposition the
            // existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Objects.requireNonNull(taskConfig);
            ComposeFunction2<TaskConfig, MeasurePolicy, UnitObject> setMeasurePolicy = TaskConfig.Companion.setMeasurePolicy;
            // These setters push the box policy and the three locals read above onto the current
            // node before its content is invoked.
            SizeUtils.set(restartComposer, boxPolicy, setMeasurePolicy);
            Objects.requireNonNull(taskConfig);
            ComposeFunction2<TaskConfig, ConfigC, UnitObject> setConfig = TaskConfig.Companion.setConfig;
            SizeUtils.set(restartComposer, config, setConfig);
            Objects.requireNonNull(taskConfig);
            ComposeFunction2<TaskConfig, Arrangement, UnitObject> setArrangement = TaskConfig.Companion.setArrangement;
            SizeUtils.set(restartComposer, arrangement, setArrangement);
            Objects.requireNonNull(taskConfig);
            ComposeFunction2<TaskConfig, ConfigE, UnitObject> setConfigE = TaskConfig.Companion.setConfigE;
            Request request = RequestBuilder3.buildRequest(restartComposer, configE, setConfigE, restartComposer);
            Integer changedFlags = 0;
            ((LambdaContent) (Object) content).invoke(request, restartComposer, changedFlags);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-2137368960);
            ShapeSet shapes = Brushes.INSTANCE;
            FlowCollector shape = shapes.shape;
            SpacingScale spacing = restartComposer.consume(Spacing.LocalSpacing);
            float scale = 3;
            // Only the caller's modifier gets the background, built from the shared shape and the
            // colour Spacing.scaledBy derives from the local spacing with factor 3.
            Modifier2 bordered = Backgrounds.background(modifierValue, 1, Spacing.scaledBy(spacing, scale), shape);
            PaddingSizes mediumPadding = PaddingSizes.Medium;
            Modifier2 rowModifier = AppEventUtils.padding(SizeUtils.padding(bordered, mediumPadding.getStart()), 0.0f, 1);
            Alignment.Vertical vertical = Alignment.Alignments.CENTER_VERTICALLY;
            restartComposer.startReplaceableGroup(693286680);
            Arrangements arrangements = Arrangements.INSTANCE;
            // The row lays out children from the start and centres them vertically; 48 is passed
            // as its change flags.
            MeasurePolicy measurePolicy = RowKt.Row(Arrangements.Start, vertical, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            // The locals are read again here because the row node needs its own copies set through
            // the same setters.
            ConfigC rowConfig = restartComposer.consume(localConfig);
            Arrangement rowArrangement = restartComposer.consume(localArrangement);
            ConfigE rowConfigE = restartComposer.consume(localConfigE);
            Objects.requireNonNull(taskConfig);
            SuspendFunction3<Request<TaskConfig>, Composer, Integer, UnitObject> rowContent = LambdaFactory.create(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Request rowRequest = NodeRequestBuilder.buildRequest(restartComposer, taskConfig, restartComposer, measurePolicy, setMeasurePolicy, taskConfig, restartComposer, rowConfig, setConfig, taskConfig, restartComposer, rowArrangement, setArrangement, taskConfig,
                    restartComposer, rowConfigE, setConfigE, restartComposer);
            Integer rowChanged = 0;
            ((LambdaContent) (Object) rowContent).invoke(rowRequest, restartComposer, rowChanged);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-678309503);
            // The check icon is built once and cached
            ImageVector icon = IconCache.checkCircle;
            if (icon == null) {
                // The vector uses a 24 by 24 size and viewport.
                ImageVector.Builder builder = new ImageVector.Builder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96);
                int defaultSize = Defaults.SIZE;
                ComposeColor.Companion colorCompanion = ComposeColor.Companion;
                long black = ComposeColor.Black;
                SolidColor solidColor = new SolidColor(black, null);
                // The outer path traces a circle of radius 10 centred on (12,12): from (12,2) to
                // (2,12), then relatively to (12,22) and (22,12), and an arc back to (12,2).
                PathBuilder pathBuilder = PathFactory.startAt(12.0f, 2.0f);
                pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.curveToRelative(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
                PathNodes.ArcTo arcTo = new PathNodes.ArcTo(17.52f, 2.0f, 12.0f, 2.0f);
                ((List) pathBuilder.nodes).add(arcTo);
                pathBuilder.close();
                // The tick starts at (9.29,16.29), runs to (5.7,12.7), turns with small rounded
                // ends at (10,14.17), and climbs 6.88 right and up to about (16.88,7.29) before
                // returning along its other edge.
                pathBuilder.moveTo(9.29f, 16.29f);
                pathBuilder.lineTo(5.7f, 12.7f);
                pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                pathBuilder.lineTo(10.0f, 14.17f);
                pathBuilder.lineToRelative(6.88f, -6.88f);
                pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                pathBuilder.lineToRelative(-7.59f, 7.59f);
                pathBuilder.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                pathBuilder.close();
                // The finished path is filled with solid black at full alpha.
                ImageVector.Builder.addPath(builder, (List) pathBuilder.nodes, 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336);
                icon = builder.build();
                IconCache.checkCircle = icon;
            }
            // The tint comes from the local spacing colour, copied through ComposeColor.copy with
            // 0.85 as the first value.
            long tint = ComposeColor.copy(restartComposer.consume(Spacing.LocalSpacing).getColor(), 0.85f, 0.0f, 0.0f, 0.0f, 14);
            float iconSize = 18;
            // The icon is 18 by 18 with featureText as its content description. Shifting dirty
            // left by 3 moves featureText's flags from bits 1–3 to bits 4–6, Icon's second
            // parameter slot; for example, 4 becomes 32, and 384 is added on top.
            IconKt.Icon(icon, featureText, AppEventUtils.width(AppEventUtils.height(modifierCompanion, iconSize), iconSize), tint, restartComposer, ((dirty << 3) & 112) | 384, 0);
            // A box padded by the small end size sets the gap between icon and text.
            LayoutBoxes.layoutBox(SizeUtils.padding(modifierCompanion, PaddingSizes.Small.getEnd()), restartComposer, 0);
            // dirty & 14 passes featureText's flags through unchanged because it is Text's first
            // argument. The style uses the primary colour and the local text size.
            TextStyleBuilder.Text(featureText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null,
                    TextStyles.create(restartComposer.consume(ColorsKt.LocalColors).primary, restartComposer.consume(Spacing.LocalSpacing).getTextSize(), 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142), restartComposer, dirty & 14,
                    3120, 22526);
            Dividers.divide(restartComposer);
            // The description is shown as a badge in the corner when present
            if (descriptionValue != null && descriptionValue.length() != 0) {
                // The badge is moved 18 left and 9 up, aligned top end, given height 18, clipped
                // to the shared shape, filled with the same scaled colour and padded by the medium
                // end size.
                Modifier2 offsetModifier = Offsets.offset(modifierCompanion, -18, -9);
                Alignment topEnd = Alignment.Alignments.TOP_END;
                Intrinsics.checkNotNullParameter(offsetModifier, "<this>");
                EmptyInspector inspector = EmptyInspector.INSTANCE;
                Modifier2 badgeModifier = SizeUtils.padding(ComposeUtils.background(LayoutBoxes.clip(AppEventUtils.height(offsetModifier.then(new AlignModifier(topEnd, false, inspector)), 18),
                        shapes.shape), Spacing.scaledBy(restartComposer.consume(Spacing.LocalSpacing), scale), null, 2), mediumPadding.getEnd());
                restartComposer.startReplaceableGroup(733328855);
                MeasurePolicy badgePolicy = BoxKt.measurePolicy(topStart, false, restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                ConfigC badgeConfig = restartComposer.consume(localConfig);
                Arrangement badgeArrangement = restartComposer.consume(localArrangement);
                ConfigE badgeConfigE = restartComposer.consume(localConfigE);
                Objects.requireNonNull(taskConfig);
                SuspendFunction3<Request<TaskConfig>, Composer, Integer, UnitObject> badgeContent = LambdaFactory.create(badgeModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                restartComposer.startNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                Request badgeRequest = NodeRequestBuilder.buildRequest(restartComposer, taskConfig, restartComposer, badgePolicy, setMeasurePolicy, taskConfig, restartComposer, badgeConfig, setConfig, taskConfig, restartComposer, badgeArrangement, setArrangement,
                        taskConfig, restartComposer, badgeConfigE, setConfigE, restartComposer);
                Integer badgeChanged = 0;
                ((LambdaContent) (Object) badgeContent).invoke(badgeRequest, restartComposer, badgeChanged);
                restartComposer.startReplaceableGroup(2058660585);
                restartComposer.startReplaceableGroup(-2137368960);
                // Shifting dirty right by 3 brings description's bits 4–6 down to 1–3, Text's
                // first-argument slot; for example, 32 becomes 4. The badge text uses the
                // secondary colour and text size.
                TextStyleBuilder.Text(descriptionValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null,
                        TextStyles.create(restartComposer.consume(ColorsKt.LocalColors).secondary, restartComposer.consume(Spacing.LocalSpacing).getSecondaryTextSize(), 0L, null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142), restartComposer,
                        (dirty >> 3) & 14, 3120, 22526);
                Dividers.divide(restartComposer);
            }
            Dividers.divide(restartComposer);
        } else {
            // With nothing changed, the composer keeps the output already recorded for this group.
            restartComposer.skipToGroupEnd();
        }
        RestartableGroup endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // After the body ran, these hold the resolved defaults; on the skip path they are the
            // raw arguments.
            String restartDescription = descriptionValue;
            Modifier2 restartModifier = modifierValue;
            // Recomposes this item with the same arguments
            final class RestartLambda extends Lambda implements ComposeFunction2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // OR-ing 1 into defaults sets bit 0, so the 731 check can never equal 146 and
                    // the restart always recomposes. mask is passed unchanged, so defaulted
                    // arguments are resolved again.
                    FeatureItemKt.FeatureItem(featureText, restartDescription, restartModifier, nextComposer, defaults | 1, mask);
                    return UnitObject.instance;
                }

                public RestartLambda() {
                    // The lambda takes two arguments: the composer and a changed value that invoke
                    // does not use.
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
