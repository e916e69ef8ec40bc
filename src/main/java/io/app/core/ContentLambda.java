package io.app.core;

import io.app.core.eo2;
import io.app.core.jx1;
import io.app.core.nd0;
import io.app.core.sm5;
import io.app.core.zr4;
import io.app.core.zx1;

/**
 * A two-argument function that re-invokes ProfileTabKt.EmptyFavoritesPrompt with the captured
 * arguments.
 */
public final class ContentLambda extends eo2 implements zx1
{
    public ContentLambda(zr4 composer, jx1<sm5> content, int changed, int changedFlags) {
        super(2);
        this.composer = composer;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object cgp95a(Object first, Object second) {
        // The first argument must be an nd0 and the second a Number, or the casts throw
        // ClassCastException.
        nd0 composer2 = (nd0) first;
        ((Number) second).intValue();
        // The low bit of changed is always set before the call.
        ProfileTabKt.EmptyFavoritesPrompt(
                composer,
                content,
                composer2,
                this.changed | 1,
                changedFlags
        );
        return sm5.US2fMa;
    }

    public final zr4 composer;
    public final jx1<sm5> content;
    public final int changed;
    public final int changedFlags;
}
