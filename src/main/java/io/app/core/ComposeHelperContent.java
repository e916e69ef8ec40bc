/*
 * Provides the body of ComposeHelper.defaultContent. It checks that the scope is non-null and
 * otherwise emits nothing.
 */
package io.app.core;

public final class ComposeHelperContent extends LambdaBase implements SuspendFunction3 {
    public static final ComposeHelperContent INSTANCE = new ComposeHelperContent();

    public ComposeHelperContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "");
        // When the changed-flags test on the third argument passes and the composer is skipping,
        // the group is skipped. Otherwise the body simply returns, because there is nothing to
        // draw.
        if (((intValue & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return UnitObject.instance;
    }
}
