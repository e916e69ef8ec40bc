package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The download sheet's close button: runs the sheet's close callback, if any. */
public final class OptionalCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public OptionalCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
