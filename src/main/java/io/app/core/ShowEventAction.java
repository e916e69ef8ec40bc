package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ShowEventAction extends Lambda implements Function1 {
    public final ElementController host;
    public final ElementEvent event;

    @Override
    public Object invoke(Object obj) {
        // The argument is only null-checked. The event stored at construction is what gets
        // wrapped. Nothing happens when no state listener is set.
        Intrinsics.checkNotNullParameter((ElementEvent) obj, "it");
        Function1<ElementState, Unit> hold = host.getStateListener();
        if (hold != null) {
            hold.invoke(new ElementState.ElementStateHolder(event));
        }
        return Unit.INSTANCE;
    }

    public ShowEventAction(ElementController host, ElementEvent event) {
        super(1);
        this.host = host;
        this.event = event;
    }
}
