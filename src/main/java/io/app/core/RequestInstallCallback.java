/*
 * A task holding the state for one install request callback: the completion source, a logger
 * tagged OnRequestInstallCallback, a completion token and the request id.
 */
package io.app.core;

public final class RequestInstallCallback extends TaskBase {
    public final TaskCompletion taskSource;
    public final TaskCompletion completionSource;
    public final TagLogger logger;
    public final CompletionToken listener;
    public final String requestId;

    public RequestInstallCallback(TaskCompletion taskSource, CompletionToken listener, String requestId) {
        super();
        this.taskSource = taskSource;
        TagLogger logger = new TagLogger("OnRequestInstallCallback");
        // taskSource and completionSource both point to the same object that was passed in.
        this.completionSource = taskSource;
        this.logger = logger;
        this.listener = listener;
        this.requestId = requestId;
    }
}
