/*
 * Composable body that draws HomeScreen with a fresh DefaultHomeUiState on each pass that is not
 * skipped.
 */
package io.app.core;

public final class RenderModeLambda extends LambdaBase implements ComposeFunction2 {
    public static final RenderModeLambda INSTANCE = new RenderModeLambda();

    public RenderModeLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if (((((Number) changedArg).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state object is created anew on every pass that reaches this line rather than
            // being remembered.
            HomeScreenKt.HomeScreen(new DefaultHomeUiState(), composer, 8, 0);
        }
        return UnitObject.instance;
    }
}
