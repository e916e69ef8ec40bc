/*
 * Index listener that forwards each selection to the handler along with the stored request and the
 * target's id. The selected index itself is not passed on.
 */
package io.app.core;

public final class RequestDispatcher implements IndexListener {
    public final DispatchRequest request;
    public final RequestHandler handler;
    public final DispatchTarget target;

    public RequestDispatcher(DispatchRequest request, RequestHandler handler) {
        this.request = request;
        this.handler = handler;
        // The target is read from the request options and cast once, so an option of another type
        // fails here with ClassCastException.
        this.target = (DispatchTarget) request.options.target;
    }

    @Override // io.app.core.IndexListener
    public final void onIndexSelected(int trackIndex) {
        this.handler.handle(this.request, null, this.target.id);
    }
}
