/*
 * Zero-argument Kotlin function that logs an ExploreTemplateClicked analytics event and then runs
 * the wrapped click action.
 */
package io.app.core;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreClickLogger extends Lambda<Unit> implements Function0<Unit> {
    public final Context $context;
    public final Function0<Unit> $onClick;

    public ExploreClickLogger(Context context, Function0<Unit> onClick) {
        super(0);
        this.$context = context;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The event is logged first with no parameters, then the wrapped action runs, and the
        // result is always Unit.
        FirebaseAnalytics.getInstance(this.$context).logEvent("ExploreTemplateClicked", null);
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
