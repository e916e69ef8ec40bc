/*
 * Singleton composable lambda that shows HomeScreens.SingleCategoryScreen with a null first
 * argument unless the composer may skip. PreviewComposables exposes it as fallbackContent.
 */
package io.app.core;

public final class FallbackContent extends LambdaBase implements Lambda2 {
    public static final FallbackContent Instance = new FallbackContent();

    @Override
    public Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        // Skips only when flags & 0xB equal 2 and the composer allows it. Example: flags 0 gives
        // 0^2=2 and draws the screen.
        if ((((Number) o1).intValue() & 0xB ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeScreens.SingleCategoryScreen(null, composer, 0, 1);
        }
        return UnitValue.INSTANCE;
    }

    public FallbackContent() {
        super(2);
    }
}
