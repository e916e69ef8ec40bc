/*
 * Checks whether the holder's Expanded state is true and, if so, launches an AutoExpandJob for
 * that holder in the stored scope.
 */
package io.app.core;

public final class ExpandedStateTask extends LambdaBase implements ErrorThrowable {

    public final TabStateHolder model;
    public final CoroutineScopeReceiver scope;

    public ExpandedStateTask(TabStateHolder tabStateHolder, CoroutineScopeReceiver coroutineScopeReceiver) {
        super(0);
        this.model = tabStateHolder;
        this.scope = coroutineScopeReceiver;
    }

    @Override
    public Object autoExpandIfNeeded() {
        if (model.states.get(TabState.Expanded).booleanValue()) {
            CoroutineBuilders2.launch(scope, null, 0, new AutoExpandJob(model, null), 3, null);
        }
        // Returns TRUE whether or not a job was launched.
        return Boolean.TRUE;
    }
}
