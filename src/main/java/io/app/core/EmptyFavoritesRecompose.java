/*
 * Keeps the arguments of one EmptyFavorites call so that Compose can run it again when its restart
 * scope is invalidated. The same shimmer, click and flags are replayed on each restart.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import com.valentinilk.shimmer.Shimmer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restarts ProfileTabKt.EmptyFavorites with its arguments, forcing recomposition. */
public final class EmptyFavoritesRecompose extends Lambda implements Function2 {
    private final Shimmer shimmer;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public EmptyFavoritesRecompose(Shimmer shimmer, Function0 onClick, int changed, int defaults) {
        super(2);
        this.shimmer = shimmer;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer comes from the restart; the stored changed flags, with the low bit added,
        // and the defaults are passed back as they were.
        ProfileTabKt.EmptyFavorites(shimmer, onClick, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
