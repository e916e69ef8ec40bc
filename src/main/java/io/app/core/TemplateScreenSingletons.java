/*
 * Keeps a single composable lambda, buttonContent, that fills a button row with the close label.
 * Label resolves its string resource through the composer and draws it with ComposeInterop.Text,
 * leaving every other text argument at its default.
 */
package io.app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Composable singletons of the template screen: the close button label. */
public final class TemplateScreenSingletons {
    public static final TemplateScreenSingletons INSTANCE = new TemplateScreenSingletons();

    public static final Function3<RowScope, Composer, Integer, Unit> buttonContent =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(849884815, false, new Label(com.evnovik.typography.R.string.close));

    static final class Label extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        private final int textRes;

        Label(int textRes) {
            super(3);
            this.textRes = textRes;
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            // When the changed flags match this pattern and the composer reports it may skip, the
            // label is not redrawn and the group is jumped over. Otherwise the string is looked up
            // again and drawn.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String label = StringResources_androidKt.stringResource(textRes, composer, 0);
                ComposeInterop.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
