/*
 * Holds shared animation values: a size of 125, a spring with damping ratio 1 and stiffness 1500,
 * and a factory that wraps the platform's spline fling decay.
 */
package io.app.core;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.SpringSpec;

public final class AnimationDefaults {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();

    public static final float DefaultSize;

    public static final SpringSpec<Float> DefaultSpec = new SpringSpec<>(1.0F, 1500.0F, null);

    static {
        DefaultSize = 125;
    }

    /** The fling decay of the platform (rememberSplineBasedDecay). */
    public static DecaySpec decayAnimationSpec(Composer composer) {
        // The decay is remembered against the passed composer, so this must be called from inside
        // a composition.
        return new DecaySpec(SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0));
    }
}
