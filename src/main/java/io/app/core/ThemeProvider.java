/*
 * Singleton zero-argument function whose invoke always returns LuminanceShapeProvider.INSTANCE;
 * Paddings uses it to seed its default theme holder.
 */
package io.app.core;

public final class ThemeProvider extends LambdaBase implements NullaryFunction {
    public static final ThemeProvider INSTANCE = new ThemeProvider();

    public ThemeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return LuminanceShapeProvider.INSTANCE;
    }
}
