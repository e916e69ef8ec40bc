/*
 * One-argument callback that wraps the stored event in an ElementStateHolder and passes it to the
 * host's state listener when one is set. It returns the unit value in either case, and its own
 * argument is not used beyond the first call.
 */
package io.app.core;

public final class ShowEventAction extends LambdaBase implements ContinuationBlock {
    public final ElementController host;
    public final ElementEvent event;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.pGA6Yp((ElementEvent) obj, "it");
        ContinuationBlock<ElementState, UnitObject> hold = host.getStateListener();
        if (hold != null) {
            hold.invoke(new ElementState.ElementStateHolder(event));
        }
        return UnitObject.instance;
    }

    public ShowEventAction(ElementController host, ElementEvent event) {
        super(1);
        this.host = host;
        this.event = event;
    }
}
