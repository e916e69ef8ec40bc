/*
 * Runs the delegate with default options in a Context2 built from the scope and preference store.
 * It then stores a JobHandle for the returned Deferred on the shared RunState, waits for the
 * result and returns it.
 */
package io.app.core;

import android.content.Context;
import android.view.View;

public final class TaskRunner4 implements TaskRunner {

    private final DelegateRunner delegate;

    @Override
    public final Object execute(Scope scope, PreferenceStore preferenceStore, View event, RunState state) {

        RunOptions options = new RunOptions(Defaults.DEFAULT);

        Deferred f = this.delegate.run(new Context2(scope, preferenceStore, null), options);

        JobHandle h = new JobHandle(f);

        // The handle is published under the state's lock and before awaiting, so code holding the
        // same lock can see the job while it is still running.
        synchronized (state){
            state.job = h;
        }

        Object a = f.await();

        return a;

    }

    public TaskRunner4(Context context, DelegateRunner delegate) {
        this.delegate = delegate;
    }
}
