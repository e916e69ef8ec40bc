package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class BannerContentAlt extends Lambda implements Function2 {

    public static final BannerContentAlt instance = new BannerContentAlt();

    public BannerContentAlt() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer p11 = (Composer) p1;
        if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && p11.getSkipping()) {
            p11.skipToGroupEnd();
        } else {
            ComposableLambdas composables = ComposableLambdas.instance;
            // Wraps bannerContent in a Surface, leaving every other argument null or zero. The
            // field is read per call, which triggers ComposableLambdas initialization if needed.
            ComposeInterop.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.bannerContent, p11, 12582912, 127);
        }
        return Unit.INSTANCE;
    }
}
