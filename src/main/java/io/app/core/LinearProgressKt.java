/*
 * Compose component that draws a small circular selectable indicator: a fixed-size ring with a
 * filled inner dot. The dot's radius tweens between 0 and half of TrackHeight as indeterminate
 * toggles. Parameters are resolved through Compose's changed and default bitmasks, and the ring
 * color comes from IndicatorColors for the enabled and selected state. A Canvas lambda, remembered
 * until the color or radius State objects change, does the painting. When the composer returns a
 * restart scope, the function registers itself there to be re-run with the resolved arguments.
 */
package io.app.core;

public final class LinearProgressKt {
    public static final float StrokeWidth;
    /**
     * Half of this value, 6, is the dot radius while indeterminate is true.
     */
    public static final float TrackHeight;
    /**
     * The drawer reads this alias for the ring stroke, while the layout padding reads StrokeWidth,
     * so the two must stay equal for the ring to fit inside its padding.
     */
    public static final float DefaultStrokeWidth;

    static {
        StrokeWidth = 2;
        TrackHeight = 12;
        DefaultStrokeWidth = StrokeWidth;
    }

    /**
     * Selectable circular indicator: an outlined ring whose inner dot animates in while
     * {@code indeterminate} is true. Clicks are handled only when {@code onClick} is non-null.
     */
    public static final void LinearProgressIndicator(boolean indeterminate, Function0<Unit> onClick, Modifier modifier,
            boolean enabled, MutableInteractionSource interactionSource, IndicatorColors colors, Composer composer,
            int changed, int defaultBits) {
        // i2 collects one 3-bit slot per parameter, starting at bit 1: indeterminate uses mask 14,
        // onClick 112, modifier 896, enabled 7168, interactionSource 57344 and colors 458752. A
        // defaulted parameter gets its slot's two low bits (6, 48, 384…). When the caller left the
        // slot at 0, the composer compares the value and writes the middle bit if it changed (4,
        // 32…) or the low bit if it is the same (2, 16…).
        int i2 = changed;
        Composer composer1 = composer.startRestartGroup(-251858646);
        if ((defaultBits & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 14) == 0) {
            i2 = (composer1.changed(indeterminate) ? 4 : 2) | changed;
        }
        if ((defaultBits & 2) != 0) {
            i2 |= 48;
        } else if ((changed & 112) == 0) {
            i2 |= composer1.changed(onClick) ? 32 : 16;
        }
        int i4 = defaultBits & 4;
        Modifier modifier1 = modifier;
        if (i4 != 0) {
            i2 |= 384;
        } else if ((changed & 896) == 0) {
            i2 |= composer1.changed(modifier) ? 256 : 128;
        }
        int i5 = defaultBits & 8;
        if (i5 != 0) {
            i2 |= 3072;
        } else if ((changed & 7168) == 0) {
            i2 |= composer1.changed(enabled) ? 2048 : 1024;
        }
        int i6 = defaultBits & 16;
        MutableInteractionSource interactionSource1 = interactionSource;
        if (i6 != 0) {
            i2 |= 24576;
        } else if ((57344 & changed) == 0) {
            i2 |= composer1.changed(interactionSource) ? 16384 : 8192;
        }
        IndicatorColors colors1 = colors;
        if ((458752 & changed) == 0) {
            // colors has no separate defaulted code. A defaulted or unchanged colors value records
            // 65536, and a changed one records 131072.
            i2 |= (defaultBits & 32) == 0 && composer1.changed(colors) ? 131072 : 65536;
        }
        // 374491 selects bit 0 plus the lowest and highest bit of every slot, and 74898 is exactly
        // the lowest bits. The body is therefore skipped only when no re-call bit is set, every
        // slot reads same or defaulted, and the composer allows skipping.
        if ((374491 & i2) == 74898 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            composer1.startDefaults();
            // Bit 0 marks a replay from the Recompose lambda below, which passes back the
            // already-resolved arguments. Unless the composer reports its defaults as invalid, the
            // defaults group is skipped and those values are kept.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                if ((defaultBits & 32) != 0) {
                    // -458753 is ~458752. It clears the colors slot so that colors computed in
                    // composition count as uncertain rather than unchanged.
                    i2 &= -458753;
                }
            } else {
                if (i4 != 0) {
                    modifier1 = Modifier.Companion.INSTANCE;
                }
                if (i5 != 0) {
                    enabled = true;
                }
                // The default interaction source is remembered in the composition. The first pass
                // finds the Empty sentinel and stores a new instance, and later passes reuse that
                // same instance.
                if (i6 != 0) {
                    composer1.startReplaceableGroup(-492369756);
                    Object remembered = composer1.rememberedValue();
                    if (remembered == Composer.Companion.Empty) {
                        remembered = new MutableInteractionSourceImpl();
                        composer1.updateRememberedValue(remembered);
                    }
                    composer1.endReplaceableGroup();
                    interactionSource1 = (MutableInteractionSource) remembered;
                }
                if ((defaultBits & 32) != 0) {
                    colors1 = IndicatorDefaults.colors(0L, 0L, 0L, 0L, composer1, 15);
                    i2 &= -458753;
                }
            }
            composer1.endDefaults();
            // Example: a selected indicator animates toward a 6 dp dot and an unselected one
            // toward 0, using a 100 ms tween with no delay.
            float f = indeterminate ? TrackHeight / 2 : 0;
            TweenSpec ck = AnimationSpecs.tween(100, 0, null, 6);
            SpringSpec<Float> c = AnimateAsState.defaultAnimation;
            composer1.startReplaceableGroup(-1364859110);
            State dotRadius = AnimateAsState.animateDpAsState(new Dp(f), VectorConverters.getVectorConverter(Dp.Companion),
                    ck, null, null, composer1, 384, 8);
            composer1.endReplaceableGroup();
            // The colors call takes a changed mask in its own parameter order. enabled's slot
            // (bits 10–12) shifted right 9 lands at 14, indeterminate's slot shifted left 3 lands
            // at 112, and colors' slot (bits 16–18) shifted right 9 lands at 896.
            int shifted = i2 >> 9;
            State<Color> colorState = colors1.indicatorColor(enabled, indeterminate, composer1,
                    i2 << 3 & 112 | shifted & 14 | shifted & 896);
            composer1.startReplaceableGroup(735546369);
            Modifier selectableModifier;
            // The indicator only becomes selectable, with a ripple of half RippleSize and a
            // minimum touch target, when onClick is non-null. Otherwise no click handling or
            // touch-target growth is applied.
            if (onClick != null) {
                selectableModifier = SelectableKt.selectable(Modifier.Companion.INSTANCE, indeterminate, interactionSource1,
                        RippleKt.rememberRipple(false, IndicatorTokens.RippleSize / 2, 0L, composer1, 54, 4), enabled,
                        new Role(3), onClick);
            } else {
                selectableModifier = Modifier.Companion.INSTANCE;
            }
            composer1.endReplaceableGroup();
            Modifier.Companion empty = Modifier.Companion.INSTANCE;
            // Order of the chain: caller modifier, then touch target, then selectable, then
            // centered wrap-content and StrokeWidth padding. The click area therefore includes the
            // padding, while the canvas is forced to IndicatorSize inside it.
            Modifier padded = PaddingKt.padding(SizeKt.wrapContentSize(
                    modifier1.then(onClick != null ? TouchTargetKt.minimumTouchTargetSize(empty) : empty)
                            .then(selectableModifier),
                    Alignment.Companion.Center, false, 2), StrokeWidth);
            Modifier sized = SizeKt.requiredSize(padded, IndicatorTokens.IndicatorSize);
            composer1.startReplaceableGroup(511388516);
            // A non-short-circuit OR keeps both changed() calls running on every pass, which keeps
            // the composer's slots aligned. The drawer is rebuilt only when a State object itself
            // changes. Animated values are read inside the lambda at draw time, so animation
            // frames redraw without recreating it.
            boolean invalid = composer1.changed(colorState) | composer1.changed(dotRadius);
            Object drawer = composer1.rememberedValue();
            if (invalid || drawer == Composer.Companion.Empty) {
                // Draws the outer ring and, while the dot radius is positive, the filled inner dot.
                final class DrawIndicator extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        DrawScope scope = (DrawScope) o1;
                        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                        float strokePx = scope.toPx(LinearProgressKt.DefaultStrokeWidth);
                        long color = ((Color) colorState.getValue()).value;
                        float ringRadius = scope.toPx(IndicatorTokens.IndicatorSize / 2);
                        float halfStroke = strokePx / 2;
                        // The ring path is inset by half the stroke so its outer edge sits on
                        // IndicatorSize/2. With the 2 dp stroke, the path radius is
                        // IndicatorSize/2 minus 1 dp, in pixels.
                        DrawScopeDefaults.drawCircle(scope, color, ringRadius - halfStroke, 0L, 0.0F,
                                new Stroke(strokePx, 0.0F, 0, 0, null, 30), null, 0, 108, null);
                        // The dot is drawn only while its animated radius is above 0, and it is
                        // shrunk by the same half stroke as the ring.
                        if (Float.compare(((Dp) dotRadius.getValue()).value, 0) > 0) {
                            DrawScopeDefaults.drawCircle(scope, ((Color) colorState.getValue()).value,
                                    scope.toPx(((Dp) dotRadius.getValue()).value) - halfStroke, 0L, 0.0F,
                                    Fill.INSTANCE, null, 0, 108, null);
                        }
                        return Unit.INSTANCE;
                    }

                    public DrawIndicator() {
                        super(1);
                    }
                }
                drawer = new DrawIndicator();
                composer1.updateRememberedValue(drawer);
            }
            composer1.endReplaceableGroup();
            CanvasKt.Canvas(sized, (Function1) drawer, composer1, 0);
        }
        // If the composer returns a restart scope, it receives a lambda that calls this function
        // with the resolved modifier, enabled, source and colors, and with bit 0 set in changed.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            Modifier modifierArg = modifier1;
            boolean enabledArg = enabled;
            MutableInteractionSource interactionSourceArg = interactionSource1;
            IndicatorColors colorsArg = colors1;
            final class Recompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    Composer composer2 = (Composer) o1;
                    ((Number) o2).intValue();
                    LinearProgressKt.LinearProgressIndicator(indeterminate, onClick, modifierArg, enabledArg,
                            interactionSourceArg, colorsArg, composer2, changed | 1, defaultBits);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
