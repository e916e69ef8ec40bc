package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The empty favourites button's click when the caller gives none: does nothing. */
public final class EmptyFavoritesNoOp extends Lambda implements Function0 {
    public static final EmptyFavoritesNoOp INSTANCE = new EmptyFavoritesNoOp();

    public EmptyFavoritesNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
