/*
 * Singleton two-argument composable lambda that draws a ClickableSurface unless the composer may
 * skip. The surface's content is PreviewComposables.placeholderContent.
 */
package io.app.core;

public final class ControllerContent extends LambdaBase implements Lambda2 {
    public static final ControllerContent Instance = new ControllerContent();

    @Override
    public Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        // Skips only when flags & 0xB equal 2 and the composer is skipping. Example: flags 2 gives
        // 2^2=0 and skips; flags 3 gives 3^2=1 and composes.
        if ((((Number) o1).intValue() & 0xB ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PreviewComposables previewComposables = PreviewComposables.Instance;
            Containers.ClickableSurface(false, false, PreviewComposables.placeholderContent, composer, 384, 3);
        }
        return UnitValue.INSTANCE;
    }

    public ControllerContent() {
        super(2);
    }
}
