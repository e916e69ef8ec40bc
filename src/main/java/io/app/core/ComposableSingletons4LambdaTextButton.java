/*
 * Supplies the row content of a "see all" text button: a label from the see_all string resource,
 * followed by a forward-arrow icon padded by 20. The arrow's ImageVector is built from path
 * commands on the first call that finds cached empty, then kept in the static field for later
 * calls. When the change flags show no change and the composer is skipping, the whole group is
 * skipped and neither the label nor the icon is emitted.
 */
package io.app.core;


import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.evnovik.typography.R;

import java.util.List;

public final class ComposableSingletons4LambdaTextButton
extends Lambda
implements Function3 {
    public static final ComposableSingletons4LambdaTextButton INSTANCE;
    /** The arrow icon, built on first use. */
    public static ImageVector cached;

    static {
        INSTANCE = new ComposableSingletons4LambdaTextButton();
    }

    public ComposableSingletons4LambdaTextButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope buttonScope = (RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // A null RowScope receiver makes this throw before any content is emitted.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Content is emitted unless the flags masked with 0x51 equal 0x10 and the composer reports
        // skipping.
        if (((changed & 0x51 ^ 0x10) != 0 || !composer.getSkipping())) {
            String seeAllText = StringResources_androidKt.stringResource(R.string.see_all, composer, 0);
            // Only the label text is given; every other Text parameter is left null, zero or
            // false.
            ComposeInterop.Text(seeAllText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            // The static field is shared by every button that uses this lambda, so all of them
            // draw the same icon object.
            ImageVector icon = cached;
            // The arrow icon is built once and cached.
            if (icon == null) {
                // The builder takes the icon name and 24 for the default width, default height,
                // viewport width and viewport height. Path coordinates therefore map one-to-one
                // onto the drawn size.
                ImageVector.Builder builder = (ImageVector.Builder) ComposeInterop.create("androidx.compose.ui.graphics.vector.ImageVector$Builder", "Rounded.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, 96, null);
                int blendMode = VectorKt.getDefaultTintBlendMode();
                Object colorCompanion = Color.Companion;
                long black = ColorKt.Color(4278190080L);
                // The fill is a SolidColor made from the black value above.
                SolidColor solidColor = (SolidColor) ComposeInterop.create("androidx.compose.ui.graphics.SolidColor", black, null);
                // Tracing the commands gives an outlined right-pointing chevron. It runs from
                // (7.38, 21.01) to the outer tip at about (17.46, 12.7) and (17.46, 11.29), back
                // to (9.15, 2.98) and (7.38, 4.75), then to the inner notch at (14.62, 12), then
                // down to (7.37, 19.25) and back to the start.
                PathBuilder pathBuilder = new PathBuilder().moveTo(7.38f, 21.01f);
                pathBuilder.curveToRelative(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
                pathBuilder.lineToRelative(8.31f, -8.31f);
                pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder.lineTo(9.15f, 2.98f);
                pathBuilder.curveToRelative(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
                pathBuilder.reflectiveCurveToRelative(-0.49f, 1.28f, 0.0f, 1.77f);
                pathBuilder.lineTo(14.62f, 12.0f);
                pathBuilder.lineToRelative(-7.25f, 7.25f);
                pathBuilder.curveToRelative(-0.48f, 0.48f, -0.48f, 1.28f, 0.01f, 1.76f);
                pathBuilder.close();
                // The path is added with its nodes, the solid fill at alpha 1.0 and a null stroke,
                // so the chevron is filled and never outlined.
                ComposeInterop.call("androidx.compose.ui.graphics.vector.ImageVector$Builder", "addPath-oIyEayM$default", builder, (List)pathBuilder.getNodes(), 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
                icon = builder.build();
                // Storing the built vector here means later invocations skip the whole builder
                // block.
                cached = icon;
            }
            // The icon is padded by 20 on every side.
            Modifier modifier = ComposeInterop.padding((Modifier)Modifier.Companion, 20);
            // The icon reuses the see_all string as its content description.
            ComposeInterop.Icon(icon, StringResources_androidKt.stringResource(R.string.see_all, composer, 0), modifier, 0L, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
