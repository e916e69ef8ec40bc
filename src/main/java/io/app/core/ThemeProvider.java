package io.app.core;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;
public final class ThemeProvider extends Lambda implements Function0 {
    public static final ThemeProvider INSTANCE = new ThemeProvider();

    public ThemeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return LuminanceShapeProvider.INSTANCE;
    }
}
