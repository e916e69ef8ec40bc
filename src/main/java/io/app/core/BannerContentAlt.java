/*
 * Draws a default Surface whose content is ComposableLambdas.bannerContent, unless Compose allows
 * skipping. ComposableLambdas registers it as bannerContentAlt.
 */
package io.app.core;

public final class BannerContentAlt extends LambdaBase implements ComposeFunction2 {

    public static final BannerContentAlt instance = new BannerContentAlt();

    public BannerContentAlt() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer p11 = (Composer) p1;
        // Because & binds tighter than ^, this is zero only when (p2 & 0xb) == 2. For example, p2
        // = 2 may skip, while p2 = 3 gives 1 and always draws.
        if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && p11.skipping()) {
            p11.skipToGroupEnd();
        } else {
            ComposableLambdas composables = ComposableLambdas.instance;
            SurfaceKt.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.bannerContent, p11, 12582912, 127);
        }
        return UnitObject.instance;
    }
}
