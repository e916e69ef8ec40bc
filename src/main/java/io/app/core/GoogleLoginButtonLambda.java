package io.app.core;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class GoogleLoginButtonLambda extends Lambda implements Function3 {
    public static final GoogleLoginButtonLambda INSTANCE = new GoogleLoginButtonLambda();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Same skip test as the other three-argument button lambdas.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int stability = Modifier.STABILITY;
            Modifier.Empty empty = Modifier.Empty.INSTANCE;
            float size = 16;
            // The icon is 16 by 16: height 16 first, then width 16, both on the empty modifier.
            Modifier iconModifier = SizeKt.width(SizeKt.height(empty, size), size);
            ImagePainter painter = PainterResources.painterResource(com.evnovik.typography.R.drawable.google_icon,
                    composer, 0);
            // The tint follows the current local tint color and is read on each composition.
            long tint = composer.consume(TintColors.LOCAL).getValue();
            // BlendModeColorFilter is only available from API 29 on
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.INSTANCE.create(tint, 5)
                    : new PorterDuffColorFilter(ColorKt.toArgb(tint), BlendModes.toPorterDuffMode(5));
            // Both filter paths use blend mode 5, so the icon is tinted the same way on every API
            // level.
            ImageComposable.image(painter, "Google login", iconModifier, null, null, 0.0F, new TintFilter(filter),
                    composer, 440, 56);
            // 8-unit gap between the icon and the label.
            SpacerComposable.spacer(SizeKt.width(empty, 8), composer, 6);
            // The label comes from a string resource and uses the buttonText style from the
            // current text styles.
            TextComposable.text(UiResources.stringResource(com.evnovik.typography.R.string.login_with_google, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    composer.consume(TextStyles.LOCAL).buttonText, composer, 0, 0, 32766);
        }
        return Unit.INSTANCE;
    }

    public GoogleLoginButtonLambda() {
        super(3);
    }
}
