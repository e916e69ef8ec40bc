package io.app.core;


import kotlin.jvm.internal.Lambda;
public final class ThemeProvider extends Lambda implements NullaryFunction {
    public static final ThemeProvider INSTANCE = new ThemeProvider();

    public ThemeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return LuminanceShapeProvider.INSTANCE;
    }
}
