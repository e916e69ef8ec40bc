/*
 * Singleton composable lambda that shows HomeScreens.SingleCategoryScreen with a null first
 * argument unless skipping is possible. PreviewComposables wraps it as placeholderContent.
 */
package io.app.core;

public final class PlaceholderContent extends LambdaBase implements Lambda2 {
    public static final PlaceholderContent Instance = new PlaceholderContent();

    @Override
    public Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        // Skip rule: flags & 0xB must equal 2 and the composer must be skipping. Example: flags 2
        // skips.
        if ((((Number) o1).intValue() & 0xB ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeScreens.SingleCategoryScreen(null, composer, 0, 1);
        }
        return UnitValue.INSTANCE;
    }

    public PlaceholderContent() {
        super(2);
    }
}
