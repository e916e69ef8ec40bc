/*
 * Holds the subscription panel's two button labels as composable lambdas that are created once, so
 * every composition reuses the same instances. Each label reads its string resource and draws it
 * as text inside the button's row.
 */
package io.app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Composable singletons of the subscription panel: the two button labels. */
public final class SubscriptionPanelSingletons {
    public static final SubscriptionPanelSingletons INSTANCE = new SubscriptionPanelSingletons();

    /** Shown to a subscriber. */
    public static final Function3<RowScope, Composer, Integer, Unit> Primary =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1405332817, false, new Label(com.evnovik.typography.R.string.manage));

    /** Shown without a subscription. */
    public static final Function3<RowScope, Composer, Integer, Unit> Secondary =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1405332818, false, new Label(com.evnovik.typography.R.string.upgrade));

    /**
     * One label body serves both buttons; the resource id passed at construction is the only
     * difference between Primary and Secondary.
     */
    static final class Label extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
        private final int textRes;

        Label(int textRes) {
            super(3);
            this.textRes = textRes;
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            // When the change flags show no changed input and the composer is skipping, the body
            // is skipped and the earlier text stays on screen.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The string is looked up inside the composition, so the label follows the current
                // resources.
                String label = StringResources_androidKt.stringResource(textRes, composer, 0);
                ComposeInterop.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
