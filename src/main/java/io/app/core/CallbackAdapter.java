/*
 * Adapts a ListenerHost.Listener to the CompletionListener interface, so that each onComplete call
 * becomes one onEvent call on the wrapped listener.
 */
package io.app.core;

public final class CallbackAdapter implements CompletionListener {
    public final ListenerHost.Listener callback;

    public CallbackAdapter(ListenerHost.Listener listener) {
        this.callback = listener;
    }

    @Override
    public void onComplete() {
        this.callback.onEvent();
    }
}
