/*
 * Composable body, with the same effect as HomeTabDefault, that draws HomeTab with fresh
 * HomeTabData and HomeTabCallbacks on every non-skipped run. ComposableLambdas wraps it as
 * buttonContent.
 */
package io.app.core;

public final class HomeTabScreen extends LambdaBase implements ComposeFunction2 {

    public static final HomeTabScreen instance = new HomeTabScreen();

    public HomeTabScreen() {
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
