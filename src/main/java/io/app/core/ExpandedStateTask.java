package io.app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
public final class ExpandedStateTask extends Lambda implements Function0 {

    public final TabStateHolder model;
    public final CoroutineScope scope;

    public ExpandedStateTask(TabStateHolder tabStateHolder, CoroutineScope coroutineScopeReceiver) {
        super(0);
        this.model = tabStateHolder;
        this.scope = coroutineScopeReceiver;
    }

    @Override
    public Object autoExpandIfNeeded() {
        if (model.states.get(TabState.Expanded).booleanValue()) {
            BuildersKt.launch(scope, null, 0, new AutoExpandJob(model, null), 3, null);
        }
        return Boolean.TRUE;
    }
}
