/*
 * Supplies the colors for a component. The primary, secondary and tertiary colors are observable
 * states made once in the constructor, and their getters return the same object on every call.
 * progressColor instead animates toward the idle or the active color, chosen by the fraction
 * passed in. Each getter wraps its work in a replaceable group on the composer, started and ended
 * in pairs so that group nesting stays balanced.
 */
package io.app.core;

public final class ColorTransition implements ColorProvider {

    /**
     * Target used by progressColor while the fraction is at or below 0.01.
     */
    public final long idleColor;

    /**
     * Target used by progressColor once the fraction exceeds 0.01.
     */
    public final long activeColor;

    public final ObservableValue<ComposeColor> primaryColorState;
    public final ObservableValue<ComposeColor> secondaryColorState;
    public final ObservableValue<ComposeColor> tertiaryColorState;

    public ColorTransition(long idleColor, long activeColor, long primaryColor, long secondaryColor, long tertiaryColor, Checks marker) {
        this.idleColor = idleColor;
        this.activeColor = activeColor;
        // Each state is created once here, so every later call for that color shares one object.
        this.primaryColorState = CollectionHelper.createState(new ComposeColor(primaryColor), null, 2, null);
        this.secondaryColorState = CollectionHelper.createState(new ComposeColor(secondaryColor), null, 2, null);
        this.tertiaryColorState = CollectionHelper.createState(new ComposeColor(tertiaryColor), null, 2, null);
    }

    @Override
    public ObservableValue<ComposeColor> primaryColor(float fraction, Composer composer, int changed) {
        composer.startReplaceableGroup(-1803746556);
        ObservableValue<ComposeColor> state = this.primaryColorState;
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public ObservableValue<ComposeColor> secondaryColor(float fraction, Composer composer, int changed) {
        composer.startReplaceableGroup(-2056160619);
        ObservableValue<ComposeColor> state = this.secondaryColorState;
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public ObservableValue<ComposeColor> progressColor(float fraction, Composer composer, int changed) {
        // The fraction only picks the target and does not scale the color: 0.005 keeps idleColor
        // as the target, while 0.5 switches to activeColor.
        composer.startReplaceableGroup(-371697479);
        // Animates over 500 ms to the active color once the fraction exceeds 0.01.
        ObservableValue<ComposeColor> animated = ColorAnimations.animateColor(fraction > 0.01f ? this.activeColor : this.idleColor, AnimationSpecs.tween(500, 0, Easings.defaultEasing, 2), null, composer, 0, 4);
        composer.endReplaceableGroup();
        return animated;
    }

    @Override
    public ObservableValue<ComposeColor> tertiaryColor(float fraction, Composer composer, int changed) {
        composer.startReplaceableGroup(1343116834);
        ObservableValue<ComposeColor> state = this.tertiaryColorState;
        composer.endReplaceableGroup();
        return state;
    }
}
