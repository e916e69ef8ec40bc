/*
 * Draws a default Surface whose content is ComposableLambdas.buttonContent, unless Compose allows
 * skipping. ComposableLambdas registers it as buttonContentAlt.
 */
package io.app.core;

public final class ButtonContentAlt extends LambdaBase implements ComposeFunction2 {

    public static final ButtonContentAlt instance = new ButtonContentAlt();

    public ButtonContentAlt() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer p11 = (Composer) p1;
        // This is zero only when (p2 & 0xb) == 2, since & is applied before ^. For example, p2 = 2
        // may skip, while p2 = 7 gives 3 ^ 2 = 1 and draws.
        if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && p11.skipping()) {
            p11.skipToGroupEnd();
        } else {
            ComposableLambdas composables = ComposableLambdas.instance;
            SurfaceKt.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.buttonContent, p11, 12582912, 127);
        }
        return UnitObject.instance;
    }
}
