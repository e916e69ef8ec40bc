/*
 * Provides the content of the retry button, backing ButtonComposables.lambda_button. It draws the
 * text "Retry" in the theme's primary color.
 */
package io.app.core;

public final class RetryButtonContent extends LambdaBase implements SuspendFunction3 {
    public static final RetryButtonContent INSTANCE = new RetryButtonContent();

    public RetryButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // When the changed flags show nothing new and the composer is skipping, the group is
        // skipped. Otherwise the text is emitted.
        if (((intValue & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color is read from ThemeColors through composer.consume, so the text recomposes
            // when that theme value changes.
            TextStyleBuilder.text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, composer.consume(ThemeColors.INSTANCE).primaryColor, composer, 6, 0, 32766);
        }
        return UnitObject.instance;
    }
}
