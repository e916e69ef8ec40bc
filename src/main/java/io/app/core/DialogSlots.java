/*
 * Holds two composable lambdas that are created once as static fields: a rounded close icon, and a
 * text label read from the update string resource. Each one is wrapped by
 * composableLambdaInstance, so Compose treats it as a restartable group. Each lambda first tests
 * the change flags that Compose passes in. When those report no change and the composer is
 * skipping, it jumps to the end of its group and keeps the earlier output instead of emitting
 * again.
 */
package io.app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Composable singletons of the update dialog: the close icon and the update button label. */
public final class DialogSlots {
    public static final DialogSlots INSTANCE = new DialogSlots();

    /**
     * The false argument creates the lambda as untracked, so it is not registered for
     * recomposition tracking.
     */
    public static final Function2<Composer, Integer, Unit> closeButtonContent =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1189498542, false, new CloseIcon());

    public static final Function3<RowScope, Composer, Integer, Unit> updateButtonContent =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1189498543, false, new UpdateLabel());

    static final class CloseIcon extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        CloseIcon() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // A masked value of 2 means the caller reports no changed input. Together with a
            // skipping composer, this lets the icon be left as already composed.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposeInterop.Icon(CloseKt.getClose(Icons.Rounded.INSTANCE), "Close", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }

    static final class UpdateLabel extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        UpdateLabel() {
            super(3);
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            // This is the same skip test as in CloseIcon, but with its own mask and expected
            // value, because this lambda also takes a RowScope.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The label is resolved through the composer, so it comes from the resources of
                // the current composition.
                String label = StringResources_androidKt.stringResource(com.evnovik.typography.R.string.update, composer, 0);
                ComposeInterop.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
