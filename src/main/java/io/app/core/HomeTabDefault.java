/*
 * Composable body that draws HomeTab with a new HomeTabData and a new HomeTabCallbacks on each
 * non-skipped run. ComposableLambdas wraps it as bannerContent.
 */
package io.app.core;

public final class HomeTabDefault extends LambdaBase implements ComposeFunction2 {

    public static final HomeTabDefault instance = new HomeTabDefault();

    public HomeTabDefault() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer p11 = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && p11.skipping()) {
            p11.skipToGroupEnd();
        } else {
            com.evnovik.typography.ui.home.tabs.homeTab.HomeTabKt.HomeTab(new HomeTabData(), new HomeTabCallbacks(), p11, 72, 0);
        }
        return UnitObject.instance;
    }
}
