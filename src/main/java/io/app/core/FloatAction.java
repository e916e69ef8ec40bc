package io.app.core;
import androidx.compose.foundation.gestures.ScrollScope;


import kotlin.coroutines.Continuation;
/**
 * A suspending action that applies a float amount inside a ScrollScope and resumes with a Float.
 */
public interface FloatAction {

    Object applyAmount(ScrollScope target, float value, Continuation<? super Float> continuation);

}
