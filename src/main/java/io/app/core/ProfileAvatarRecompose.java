/*
 * A restart lambda that calls ProfileTabKt.ProfileAvatar again with the shimmer and masks captured
 * when it was built, taking the composer from its first argument.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import com.valentinilk.shimmer.Shimmer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restarts ProfileTabKt.ProfileAvatar with its arguments, forcing recomposition. */
public final class ProfileAvatarRecompose extends Lambda implements Function2 {
    private final Shimmer shimmer;
    private final int changed;
    private final int defaults;

    public ProfileAvatarRecompose(Shimmer shimmer, int changed, int defaults) {
        super(2);
        this.shimmer = shimmer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 sets the lowest bit of the captured mask before ProfileAvatar reads it; for
        // example, a changed of 6 is passed as 7.
        ProfileTabKt.ProfileAvatar(shimmer, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
