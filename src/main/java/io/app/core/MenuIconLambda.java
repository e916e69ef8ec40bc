/*
 * Composable that draws a rounded menu icon tinted with the current content color. The ImageVector
 * is built from path commands on the first draw and stored in MenuIconCache.cachedIcon, so later
 * draws reuse it.
 */
package io.app.core;

import java.util.List;

public final class MenuIconLambda extends LambdaBase implements ComposeFunction2 {
    public static final MenuIconLambda INSTANCE = new MenuIconLambda();

    public MenuIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other icon bodies: the flags masked with 0xb must equal 2 and the
        // composer must allow skipping.
        if (((((Number) changedArg).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The menu icon is built once and then reused from the cache
            ImageVector imageVector = MenuIconCache.cachedIcon;
            if (imageVector == null) {
                // Builder for a vector named Rounded.Menu; both its size and its viewport are 24
                // by 24.
                ImageVector.Builder builder = new ImageVector.Builder("Rounded.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96);
                int i = PathDefaults.DefaultFillType;
                ComposeColor.Companion companion = ComposeColor.Companion;
                SolidColor solidColor = new SolidColor(ComposeColor.Black, null);
                PathBuilder pathBuilder = new PathBuilder();
                // First of three bars, each a closed subpath. This one starts at (4,18), runs to x
                // 16, rounds the right end, returns along y 16 and rounds the left end.
                pathBuilder.moveTo(4.0f, 18.0f);
                pathBuilder.horizontalLineTo(16.0f);
                pathBuilder.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.reflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.lineTo(4.0f, 16.0f);
                pathBuilder.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.reflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.close();
                // Second bar, the same shape starting at (4,13) and returning along y 11.
                pathBuilder.moveTo(4.0f, 13.0f);
                pathBuilder.horizontalLineTo(16.0f);
                pathBuilder.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.reflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.lineTo(4.0f, 11.0f);
                pathBuilder.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.reflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.close();
                // Third bar starts at (3,7) on its left edge, so its rounded left end is drawn
                // first, and it returns along y 6.
                pathBuilder.moveTo(3.0f, 7.0f);
                pathBuilder.curveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder.horizontalLineTo(16.0f);
                pathBuilder.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder.reflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.lineTo(4.0f, 6.0f);
                pathBuilder.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.close();
                // All three subpaths go into one path filled with solid black at full alpha.
                ImageVector.Builder.addPath$default(builder, (List) pathBuilder.nodes, 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336);
                imageVector = builder.build();
                MenuIconCache.cachedIcon = imageVector;
            }
            // Tinted with the value consumed from ThemeLocals.ContentColor and described as
            // "Menu".
            IconKt.Icon(imageVector, "Menu", null, composer.consume(ThemeLocals.ContentColor).getValue(), composer, 48, 4);
        }
        return UnitObject.instance;
    }
}
