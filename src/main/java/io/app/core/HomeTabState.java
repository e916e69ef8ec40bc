package io.app.core;

import android.app.Activity;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the home tab's items read from the home view model (HomeViewModel): the cards' loading
 * state, where a picked template goes, and the update header's two actions.
 */
public interface HomeTabState {
    State<Boolean> getLoadingState();

    Function1<ElementState, Unit> getOnElementSelected();

    /** The update header's update button. */
    void onActivityRequested(Activity activity);

    /** The update header's close button. */
    void onRetry();
}
