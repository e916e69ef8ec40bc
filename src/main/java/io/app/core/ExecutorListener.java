/*
 * Handler that submits a new HostTask, tagged 1, to the owner's executor for each event map that
 * ListenerHost.shouldHandle accepts; rejected events do nothing.
 */
package io.app.core;

import java.util.Map;

public final class ExecutorListener implements ParamsHandler<Object> {
    public final ListenerHost owner;

    @Override
    public final void handle(Object obj, Map<String, String> event) {
        ListenerHost host = this.owner;
        if (ListenerHost.shouldHandle(host, event)) {
            host.executor.execute(new HostTask(this, 1));
        }
    }

    public ExecutorListener(ListenerHost listenerHost) {
        this.owner = listenerHost;
    }
}
