/*
 * A no-argument Kotlin function that finishes the Activity it holds and returns Unit; the stored
 * Context must be an Activity, or the cast throws ClassCastException.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;

public final class ActivityFinisher extends Lambda implements Function0 {
    public final Context activity;

    public ActivityFinisher(Context context) {
        super(0);
        this.activity = context;
    }

    @Override
    public Object invoke() {
        ((Activity) this.activity).finish();
        return Unit.INSTANCE;
    }
}
