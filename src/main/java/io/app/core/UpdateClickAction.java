package io.app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The update dialog's remembered click wrapper: runs the caller's update action. */
public final class UpdateClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> updateAction;

    public UpdateClickAction(Function0<Unit> updateAction) {
        super(0);
        this.updateAction = updateAction;
    }

    @Override
    public Unit invoke() {
        this.updateAction.invoke();
        return Unit.INSTANCE;
    }
}
