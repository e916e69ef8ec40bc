/*
 * Wraps the empty favourites button's click so that an analytics event is logged before the
 * caller's action runs. The Firebase instance is looked up from the stored context on each click.
 */
package io.app.core;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The empty favourites button: logs the click, then runs the caller's click. */
public final class EmptyFavoritesClick extends Lambda implements Function0 {
    public final Context context;
    public final Function0 onClick;

    public EmptyFavoritesClick(Context context, Function0 onClick) {
        super(0);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        // Logged before onClick, so the event is recorded even if the caller's action throws.
        FirebaseAnalytics.getInstance(context).logEvent("ProfileTabEmptyFavoritesButtonClicked", null);
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
