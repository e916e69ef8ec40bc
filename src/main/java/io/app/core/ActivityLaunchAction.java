/*
 * Runs as a no-argument callback that first hands the stored context, cast to Activity, to the
 * helper and only then starts the follow-up block in the given scope. The cast fails with
 * ClassCastException if the context is not an Activity.
 */
package io.app.core;

import android.app.Activity;
import android.content.Context;

/** Hands the activity to the helper and then launches the follow-up work in the given scope. */
public final class ActivityLaunchAction extends LambdaBase implements NoArgFunction {

    public final ActivityHelper activityHelper;
    public final Context context;
    public final TaskScope scope;
    public final NavigationDrawerState onComplete;

    public ActivityLaunchAction(
            ActivityHelper activityHelper,
            Context context,
            TaskScope scope,
            NavigationDrawerState onComplete) {
        super(0);
        this.activityHelper = activityHelper;
        this.context = context;
        this.scope = scope;
        this.onComplete = onComplete;
    }

    @Override
    public Object execute() {
        activityHelper.attach((Activity) context);
        CoroutineBuilders2.launch(scope, null, 0, new LaunchBlock(onComplete, null), 3, null);
        // The callback yields no value of its own, so the shared unit instance is returned.
        return UnitValue.INSTANCE;
    }
}
