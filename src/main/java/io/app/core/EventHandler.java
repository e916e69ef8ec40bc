/*
 * A one-argument callback that wraps each InputEvent as ElementState.Wrapped and passes it to the
 * owner's current listener, doing nothing when no listener is set. It always returns the unit
 * instance.
 */
package io.app.core;

public final class EventHandler extends Lambda implements ContinuationBlock {
    @Override
    public Object invoke(Object p1) {
        final InputEvent it = (InputEvent) p1;
        {
            Intrinsics.checkNotNullParameter(it, "it");
            ContinuationBlock<ElementState, UnitObject> listener = owner.getListener();
            if(listener != null) {
                listener.invoke(new ElementState.Wrapped(it));
            }
            return UnitObject.instance;
        }
    }

    public EventHandler(EventSource source) {
        super(1);
        owner = source;
    }

    public final EventSource owner;
}
