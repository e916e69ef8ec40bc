/*
 * Material-style surface composables. Surface and ClickableSurface first resolve omitted arguments
 * from the defaults bitmask, then add their tonal elevation to the value read from DefaultSize and
 * provide that sum and the content color to their content. The provided lambda, SurfaceContent or
 * ClickableSurfaceContent, builds the modifier chain through surfaceModifier with a color from
 * surfaceColorAtElevation, emits one layout node and runs the caller's content inside it. Because
 * DefaultSize is provided again at each level, nested surfaces accumulate elevation.
 */
package io.app.core;

import java.util.Objects;

public final class SurfaceKt {
    /**
     * Carries the absolute elevation of the nearest enclosing surface as a Dp; with no enclosing
     * surface it falls back to the factory's zero.
     */
    public static final CompositionLocal<Dp> DefaultSize = CompositionLocals.compositionLocalOf(null, SurfaceKt$DefaultSizeFactory.INSTANCE, 1);

    /**
     * content is required and is null-checked first. Every other argument is replaced by its
     * default when its bit in defaults is set, so callers pass placeholder values for the
     * arguments they omit.
     */
    public static final void Surface(Modifier2 modifier, ShapeProvider shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2<? super Composer, ? super Integer, UnitResult> content,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        // This group is closed by endReplaceableGroup as the method's last step; an early exit
        // added between the two calls would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-513881741);
        // Bit 0x1 replaces the modifier, 0x2 the shape, 0x4 the color, 0x8 the content color, 0x10
        // and 0x20 the tonal and shadow elevations, and 0x40 the border. For example, defaults
        // 0x41 keeps every argument except modifier and border, which become the empty modifier
        // and null.
        Modifier2 resolvedModifier = (defaults & 1) != 0 ? Modifier2.Companion.INSTANCE : modifier;
        ShapeProvider resolvedShape;
        if ((defaults & 2) != 0) {
            SurfaceShapes.Companion companion = SurfaceShapes.Default;
            resolvedShape = SurfaceShapes.DefaultShape;
        } else {
            resolvedShape = shape;
        }
        if ((defaults & 4) != 0) {
            // The color is resolved before the content color because the content color's default
            // is derived from it; swapping the two steps would base contentColorFor on the
            // unresolved argument.
            color = composer.consume(ColorSchemes.LocalColorScheme).getSurface();
        }
        long resolvedContentColor = (defaults & 8) != 0 ? ColorSchemes.contentColorFor(color, composer) : contentColor;
        float resolvedTonalElevation = (defaults & 0x10) != 0 ? 0 : tonalElevation;
        float resolvedShadowElevation = (defaults & 0x20) != 0 ? 0 : shadowElevation;
        BorderStroke resolvedBorder = (defaults & 0x40) != 0 ? null : border;
        CompositionLocal<Dp> elevationLocal = DefaultSize;
        // the surface's elevation adds to the elevation of its parents
        float absoluteElevation = resolvedTonalElevation + composer.consume(elevationLocal).value;
        // Example: inside a parent that provided 2 dp, a tonal elevation of 3 dp gives 5 dp, which
        // this surface's children read from DefaultSize, so a child surface with tonal 1 dp
        // computes 6 dp. The content color is provided alongside, and both values hold only within
        // the lambda.
        CompositionLocals.CompositionLocalProvider(new ProvidedValue[]{ContentColors.LocalContentColor.provides(new ComposeColor(resolvedContentColor)), elevationLocal.provides(new Dp(absoluteElevation))},
                (Function2) ComposableLambdas.composableLambda(composer, -70914509, true, new SurfaceContent(resolvedModifier, resolvedShape, color, absoluteElevation, resolvedBorder, resolvedShadowElevation, content, changed)), composer, 56);
        composer.endReplaceableGroup();
    }

    /**
     * Captures the values Surface resolved, which invoke uses to build the modifier chain and emit
     * the node.
     */
    static final class SurfaceContent extends LambdaBase implements Function2 {
        public final Modifier2 $modifier;
        public final ShapeProvider $shape;
        public final long $color;
        public final float $absoluteElevation;
        public final BorderStroke $border;
        public final float $shadowElevation;
        public final Function2<? super Composer, ? super Integer, UnitResult> $content;
        public final int $changed;

        public SurfaceContent(Modifier2 modifier, ShapeProvider shape, long color, float absoluteElevation, BorderStroke border, float shadowElevation, Function2<? super Composer, ? super Integer, UnitResult> content, int changed) {
            super(2);
            this.$modifier = modifier;
            this.$shape = shape;
            this.$color = color;
            this.$absoluteElevation = absoluteElevation;
            this.$border = border;
            this.$shadowElevation = shadowElevation;
            this.$content = content;
            this.$changed = changed;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            Composer composer = (Composer) o;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // surfaceModifier adds shadow, border, the elevation-tinted background and the
                // clip. Semantics with SurfaceSemanticsBlock is then appended, followed by
                // pointerInput keyed on UnitResult.instance with SurfacePointerBlock.
                Modifier2 modifierThen = PointerInputModifiers.pointerInput(SemanticsModifiers.semantics(SurfaceKt.surfaceModifier(this.$modifier, this.$shape,
                        SurfaceKt.surfaceColorAtElevation(this.$color, this.$absoluteElevation, composer, this.$changed >> 6 & 0xe), this.$border, this.$shadowElevation), false, SurfaceSemanticsBlock.INSTANCE),
                        UnitResult.instance, new SurfacePointerBlock(null));
                Function2<? super Composer, ? super Integer, UnitResult> content = this.$content;
                int changed = this.$changed;
                composer.startReplaceableGroup(733328855);
                // As in Compose's Box, children are placed at top-start, and the true argument
                // passes the surface's minimum constraints on to the content.
                MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(BoxAlignment.Alignments.TOP_START, true, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here and written onto the node once it is emitted.
                ScreenDensity density = composer.consume(PlatformLocals.LocalDensity);
                LayoutDirectionValue layoutDirection = composer.consume(PlatformLocals.LocalLayoutDirection);
                TouchConfiguration viewConfiguration = composer.consume(PlatformLocals.LocalViewConfiguration);
                Objects.requireNonNull(UiNode.Companion);
                Function0<UiNode> factory = UiNode.Companion.Constructor;
                Function3<NodeUpdater<UiNode>, Composer, Integer, UnitResult> materializer = LayoutMaterializer.materializerOf(modifierThen);
                // The node can only be emitted into a NodeApplier; if invalidApplier returns,
                // throw null raises a NullPointerException, so emission never continues under
                // another applier.
                if (!(composer.getApplier() instanceof NodeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composer.startNode();
                // In first composition the node is created through UiNode's constructor factory;
                // on recomposition the node already in this slot is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                composer.endNode();
                // The setters run after endNode, so they update the node just created or reused;
                // the view configuration setter returns the updater that the materializer needs.
                NodeSetter.set(composer, measurePolicy, UiNode.Companion.SetMeasurePolicy);
                NodeSetter.set(composer, density, UiNode.Companion.SetDensity);
                NodeSetter.set(composer, layoutDirection, UiNode.Companion.SetLayoutDirection);
                NodeUpdater updater = UpdaterHelpers.setViewConfiguration(composer, viewConfiguration, UiNode.Companion.SetViewConfiguration, composer);
                Integer integer = 0;
                ((ComposableBlock) (Object) materializer).invoke(updater, composer, integer);
                GroupHelpers.startGroups(composer, 2058660585, -2137368960, 1703151929);
                // The caller's content runs last, inside the node, so it sees the content color
                // and elevation provided by Surface.
                ContentHelpers.invokeContent(changed >> 21 & 0xe, content, composer);
            }
            return UnitResult.instance;
        }
    }

    /**
     * The shadow is applied to the caller's modifier first, then the border if there is one, then
     * the shaped background, and the clip comes last. A null border adds the empty
     * Modifier2.Companion.INSTANCE, which then() leaves unchanged.
     */
    public static final Modifier2 surfaceModifier(Modifier2 modifier, ShapeProvider shape, long backgroundColor, BorderStroke border, float shadowElevation) {
        Modifier2 modifierThen = ShadowModifiers.shadow(modifier, shadowElevation, shape, false, 0L, 0L, 24);
        Modifier2 borderModifier;
        if (border != null) {
            int stable = Modifier2.$stable;
            borderModifier = BorderModifiers.border(Modifier2.Companion.INSTANCE, border, shape);
        } else {
            int stable = Modifier2.$stable;
            borderModifier = Modifier2.Companion.INSTANCE;
        }
        return ClipModifiers.clip(ComposeHelpers.background(modifierThen.then(borderModifier), backgroundColor, shape), shape);
    }

    /**
     * Only the scheme's surface color is tinted. For example, a surface-colored surface at 5 dp
     * gets ColorSchemes.surfaceColorAtElevation(scheme, 5 dp), while any other color at 5 dp is
     * returned unchanged. The group opened here is closed before returning.
     */
    public static final long surfaceColorAtElevation(long color, float elevation, Composer composer, int changed) {
        composer.startReplaceableGroup(-2079918090);
        CompositionLocal<ThemeColors> colorSchemeLocal = ColorSchemes.LocalColorScheme;
        long result = ComposeColor.equalsImpl(color, composer.consume(colorSchemeLocal).getSurface()) ? ColorSchemes.surfaceColorAtElevation(composer.consume(colorSchemeLocal), elevation) : color;
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * onClick is required and has no default bit, so bit 0x1 is unused. 0x2 stands for modifier,
     * 0x4 for enabled (default true), 0x8 for shape, 0x10 for color, 0x20 for content color, 0x40
     * and 0x80 for the two elevations, 0x100 for border and 0x200 for the interaction source.
     */
    public static final void ClickableSurface(Function0<UnitResult> onClick, Modifier2 modifier, boolean enabled, ShapeProvider shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, InteractionTracker interactionSource, Function2<? super Composer, ? super Integer, UnitResult> content, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceableGroup(-789752804);
        Modifier2 resolvedModifier = (defaults & 2) != 0 ? Modifier2.Companion.INSTANCE : modifier;
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        ShapeProvider resolvedShape;
        if ((defaults & 8) != 0) {
            SurfaceShapes.Companion companion = SurfaceShapes.Default;
            resolvedShape = SurfaceShapes.DefaultShape;
        } else {
            resolvedShape = shape;
        }
        if ((defaults & 0x10) != 0) {
            color = composer.consume(ColorSchemes.LocalColorScheme).getSurface();
        }
        long resolvedContentColor = (defaults & 0x20) != 0 ? ColorSchemes.contentColorFor(color, composer) : contentColor;
        float resolvedTonalElevation = (defaults & 0x40) != 0 ? 0 : tonalElevation;
        float resolvedShadowElevation = (defaults & 0x80) != 0 ? 0 : shadowElevation;
        BorderStroke resolvedBorder = (defaults & 0x100) != 0 ? null : border;
        InteractionTracker resolvedInteractionSource;
        // With no interaction source given, a tracker is remembered in this slot. It is created
        // only when the slot holds Composer.Companion.Empty and is returned as-is on later
        // recompositions, so one tracker serves this surface throughout.
        if ((defaults & 0x200) != 0) {
            composer.startReplaceableGroup(-492369756);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new InteractionTrackerImpl();
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            resolvedInteractionSource = (InteractionTracker) rememberedValue;
        } else {
            resolvedInteractionSource = interactionSource;
        }
        CompositionLocal<Dp> elevationLocal = DefaultSize;
        // Elevation accumulates as in Surface: tonal elevation plus the enclosing DefaultSize
        // value, provided to the content together with the content color.
        float absoluteElevation = resolvedTonalElevation + composer.consume(elevationLocal).value;
        CompositionLocals.CompositionLocalProvider(new ProvidedValue[]{ContentColors.LocalContentColor.provides(new ComposeColor(resolvedContentColor)), elevationLocal.provides(new Dp(absoluteElevation))},
                (Function2) ComposableLambdas.composableLambda(composer, 1279702876, true, new ClickableSurfaceContent(resolvedModifier, resolvedShape, color, absoluteElevation, resolvedBorder, resolvedShadowElevation, resolvedInteractionSource, resolvedEnabled, onClick, content, changed, changed1)), composer, 56);
        composer.endReplaceableGroup();
    }

    /**
     * Captures what ClickableSurface resolved; $changed supplies the bits passed to
     * surfaceColorAtElevation and $changed1 the bits passed to the content.
     */
    static final class ClickableSurfaceContent extends LambdaBase implements Function2 {
        public final Modifier2 $modifier;
        public final ShapeProvider $shape;
        public final long $color;
        public final float $absoluteElevation;
        public final BorderStroke $border;
        public final float $shadowElevation;
        public final InteractionTracker $interactionSource;
        public final boolean $enabled;
        public final Function0<UnitResult> $onClick;
        public final Function2<? super Composer, ? super Integer, UnitResult> $content;
        public final int $changed;
        public final int $changed1;

        public ClickableSurfaceContent(Modifier2 modifier, ShapeProvider shape, long color, float absoluteElevation, BorderStroke border, float shadowElevation, InteractionTracker interactionSource, boolean enabled, Function0<UnitResult> onClick, Function2<? super Composer, ? super Integer, UnitResult> content, int changed, int changed1) {
            super(2);
            this.$modifier = modifier;
            this.$shape = shape;
            this.$color = color;
            this.$absoluteElevation = absoluteElevation;
            this.$border = border;
            this.$shadowElevation = shadowElevation;
            this.$interactionSource = interactionSource;
            this.$enabled = enabled;
            this.$onClick = onClick;
            this.$content = content;
            this.$changed = changed;
            this.$changed1 = changed1;
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            Composer composer = (Composer) o1;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // minimumTouchTargetSize is applied to the caller's modifier before the surface
                // decoration. clickable then wraps the whole chain with the interaction source, a
                // remembered ripple, the enabled flag, a semantic role and onClick.
                Modifier2 modifierThen = ClickableModifiers.clickable(SurfaceKt.surfaceModifier(TouchTargets.minimumTouchTargetSize(this.$modifier), this.$shape,
                        SurfaceKt.surfaceColorAtElevation(this.$color, this.$absoluteElevation, composer, this.$changed >> 12 & 0xe), this.$border, this.$shadowElevation), this.$interactionSource,
                        Ripples.rememberRipple(false, 0.0F, 0L, composer, 0, 7), this.$enabled, null, new SemanticRole(0), this.$onClick, 8);
                Function2<? super Composer, ? super Integer, UnitResult> content = this.$content;
                int changed1 = this.$changed1;
                // Node emission mirrors SurfaceContent; only the modifier chain and the flags
                // given to the content differ.
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(BoxAlignment.Alignments.TOP_START, true, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                ScreenDensity density = composer.consume(PlatformLocals.LocalDensity);
                LayoutDirectionValue layoutDirection = composer.consume(PlatformLocals.LocalLayoutDirection);
                TouchConfiguration viewConfiguration = composer.consume(PlatformLocals.LocalViewConfiguration);
                Objects.requireNonNull(UiNode.Companion);
                Function0<UiNode> factory = UiNode.Companion.Constructor;
                Function3<NodeUpdater<UiNode>, Composer, Integer, UnitResult> materializer = LayoutMaterializer.materializerOf(modifierThen);
                if (!(composer.getApplier() instanceof NodeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                composer.endNode();
                NodeSetter.set(composer, measurePolicy, UiNode.Companion.SetMeasurePolicy);
                NodeSetter.set(composer, density, UiNode.Companion.SetDensity);
                NodeSetter.set(composer, layoutDirection, UiNode.Companion.SetLayoutDirection);
                NodeUpdater updater = UpdaterHelpers.setViewConfiguration(composer, viewConfiguration, UiNode.Companion.SetViewConfiguration, composer);
                Integer integer = 0;
                ((ComposableBlock) (Object) materializer).invoke(updater, composer, integer);
                GroupHelpers.startGroups(composer, 2058660585, -2137368960, -126864234);
                // Here the content's flags come from the second changed word, while Surface's
                // lambda shifts them out of its single changed word.
                ContentHelpers.invokeContent(changed1 & 0xe, content, composer);
            }
            return UnitResult.instance;
        }
    }
}
