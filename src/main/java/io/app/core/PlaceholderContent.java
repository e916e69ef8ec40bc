package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class PlaceholderContent extends Lambda implements Function2 {
    public static final PlaceholderContent Instance = new PlaceholderContent();

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // flags 6 gives (6 & 0xB) ^ 2 = 0.
        if ((((Number) o1).intValue() & 0xB ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SingleCategoryScreenKt.SingleCategoryScreen(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }

    public PlaceholderContent() {
        super(2);
    }
}
