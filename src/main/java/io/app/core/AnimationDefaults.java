package io.app.core;

public final class AnimationDefaults {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();

    public static final float DefaultSize;

    /**
     * The trailing 7 leaves all three spring arguments at their defaults.
     */
    public static final SpringSpec<Float> DefaultSpec = new SpringSpec<>(0.0F, 0.0F, null, 7);

    static {
        DefaultSize = 125;
    }
}
