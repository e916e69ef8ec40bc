package io.app.core;

import androidx.compose.runtime.MutableState;

/** A screen state with a flag its login dialog clears when dismissed. */
public interface LoadingHolder {
    MutableState<Boolean> loadingState();
}
