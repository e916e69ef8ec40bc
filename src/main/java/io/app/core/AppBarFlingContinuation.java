/*
 * Holds the suspended state of onTopBarFling between resumptions. The fields keep its saved locals
 * and its label, and invokeSuspend stores the resumed value before calling back in with this
 * object.
 */
package io.app.core;

@CoroutineTrace(c="androidx.compose.material3.AppBarKt", f="AppBar.kt", l={1529, 1548}, m="onTopBarFling")
public final class AppBarFlingContinuation
extends ContinuationImpl {
    public Object result;
    public Object savedState;
    public Object savedResult;
    public float flingVelocity;
    public boolean wasSkipped;
    public int label;

    public AppBarFlingContinuation(Continuation<? super AppBarFlingContinuation> continuation) {
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label lets onTopBarFling see that it is being resumed with this
        // object, rather than entered fresh.
        this.label |= Integer.MIN_VALUE;
        return AppBarKt.onTopBarFling(null, 0.0f, null, false, this);
    }
}
