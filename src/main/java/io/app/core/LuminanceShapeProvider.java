/*
 * Compose indication theme singleton: each method wraps its work in a replaceable group, picking a
 * padding shape from the luminance of black and returning black as the color.
 */
package io.app.core;

public final class LuminanceShapeProvider implements IndicationTheme {
    public static final LuminanceShapeProvider INSTANCE = new LuminanceShapeProvider();

    @Override
    public IndicationAlpha resolveShape(
            Composer composer,
            int currentKey) {
        // Start and end group calls stay paired around the single return so the composer's group
        // nesting balances.
        composer.startReplaceableGroup(-261015834);
        IndicationAlpha luminanceShape;
        if (FfmpegTasks.luminance(ComposeColor.BLACK) > 0.5d) {
            luminanceShape = BitmapGeneratorHelper.paddingLarge;
        } else {
            luminanceShape = BitmapGeneratorHelper.paddingMedium;
        }
        composer.endReplaceableGroup();
        return luminanceShape;
    }

    @Override
    public long resolveColor(Composer composer, int size) {
        composer.startReplaceableGroup(602926092);
        long color = ComposeColor.BLACK;
        FfmpegTasks.luminance(color);
        composer.endReplaceableGroup();
        return color;
    }
}
