/*
 * Two-argument Kotlin function object that re-invokes the EmptyFavorites composable: invoke takes
 * a Composer and an int, ignores the int, and calls ProfileTabKt.EmptyFavorites with the captured
 * shimmer, content and flags.
 */
package io.app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.valentinilk.shimmer.Shimmer;

public final class ContentLambda extends Lambda implements Function2
{
    public ContentLambda(Shimmer composer, Function0<Unit> content, int changed, int changedFlags) {
        super(2);
        this.composer = composer;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer2 = (Composer) first;
        ((Number) second).intValue();
        ProfileTabKt.EmptyFavorites(
                composer,
                content,
                composer2,
                this.changed | 1,
                changedFlags
        );
        return Unit.INSTANCE;
    }

    public final Shimmer composer;
    public final Function0<Unit> content;
    public final int changed;
    public final int changedFlags;
}
