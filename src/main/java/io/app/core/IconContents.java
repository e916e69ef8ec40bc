/*
 * Holds the play-arrow icon of the template video preview's overlay button as one Compose lambda,
 * iconContent, built once when the class loads. Each time iconContent is composed, it runs
 * PlayIcon.invoke.
 */
package io.app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composable singleton of the template video preview: the overlay button's icon. */
public final class IconContents {
    public static final IconContents INSTANCE = new IconContents();

    /**
     * Wraps PlayIcon in a composable lambda instance under a fixed key, so the runtime can track
     * it across recompositions. The double cast fits it to Function2<Composer, Integer, Unit>.
     */
    public static final Function2<Composer, Integer, Unit> iconContent =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1965002006, false, new PlayIcon());

    static final class PlayIcon extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        PlayIcon() {
            super(2);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // When the change flags allow skipping and the composer is skipping, the icon is left
            // as it is and not redrawn.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Draws the rounded PlayArrow with "Play" as its content description.
                ComposeInterop.Icon(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE), "Play", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }
}
