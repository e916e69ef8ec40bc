package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class FallbackContent extends Lambda implements Function2 {
    public static final FallbackContent Instance = new FallbackContent();

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Same body as PlaceholderContent: it draws SingleCategoryScreen unless the flags and
        // composer allow skipping.
        if ((((Number) o1).intValue() & 0xB ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SingleCategoryScreenKt.SingleCategoryScreen(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }

    public FallbackContent() {
        super(2);
    }
}
