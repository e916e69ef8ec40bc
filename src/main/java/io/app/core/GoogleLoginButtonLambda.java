/*
 * Builds row content for a Google login button from three parts. First comes a 16 by 16 image of
 * the google_icon drawable, tinted with the current LocalContentColor. Then an 8-wide spacer, then
 * the login_with_google string styled as labelLarge from the current typography. The icon's tint
 * is read at composition time, so it follows whatever content color the enclosing scope provides.
 */
package io.app.core;


import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import android.graphics.PorterDuff;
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
        // This is the same skip test as the other RowScope lambdas: (changed & 0x51) == 0x10 with
        // a skipping composer emits nothing new.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int stability = 0;
            Modifier.Companion empty = Modifier.Companion;
            float size = 16;
            // Height is applied first and width second, both at 16, giving a square modifier for
            // the image.
            Modifier iconModifier = ComposeInterop.width(ComposeInterop.height(empty, size), size);
            Painter painter = PainterResources_androidKt.painterResource(com.evnovik.typography.R.drawable.google_icon,
                    composer, 0);
            // The current content color is unboxed into its packed long form so it can feed both
            // filter paths below. The same blend mode value 5 goes to each path.
            long tint = (Long) ComposeInterop.callOn(composer.consume(ContentColorKt.getLocalContentColor()), "unbox-impl");
            // BlendModeColorFilter is only available from API 29 on
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? (ColorFilter) ComposeInterop.call("androidx.compose.ui.graphics.AndroidColorFilter_androidKt", "actualTintColorFilter-xETnrds", tint, 5)
                    : new PorterDuffColorFilter((Integer) ComposeInterop.call("androidx.compose.ui.graphics.ColorKt", "toArgb-8_81llA", tint), (PorterDuff.Mode) ComposeInterop.call("androidx.compose.ui.graphics.AndroidBlendMode_androidKt", "toPorterDuffMode-s9anfk8", 5));
            // The platform ColorFilter is converted to a Compose ColorFilter before Image takes
            // it, and "Google login" is the image's content description.
            ImageKt.Image(painter, "Google login", iconModifier, null, null, 0.0F, AndroidColorFilter_androidKt.asComposeColorFilter(filter),
                    composer, 440, 56);
            // The 8-wide spacer separates the icon from the label.
            SpacerKt.Spacer(ComposeInterop.width(empty, 8), composer, 6);
            // Unlike Continue and Retry, the label comes from a string resource and receives the
            // labelLarge style read from LocalTypography.
            ComposeInterop.Text(StringResources_androidKt.stringResource(com.evnovik.typography.R.string.login_with_google, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 32766);
        }
        return Unit.INSTANCE;
    }

    public GoogleLoginButtonLambda() {
        super(3);
    }
}
