/*
 * Holds the suspended state of awaitLongPressOrCancellation so it can resume; on resume it stores
 * the result and calls that function again with itself as the continuation.
 */
package io.app.core;

@CoroutineDebugInfo(className = "androidx.compose.foundation.gestures.DragGestureDetectorKt", methodName = "awaitLongPressOrCancellation", fileName = "DragGestureDetector.kt", lineNumber = 754)
public final class LongPressContinuation extends ContinuationImpl {

    public Object savedThis;
    public Object savedContext;
    public Object result;
    public int labelIndex;

    public LongPressContinuation(Continuation completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the callee reuses this object
        // instead of allocating a new continuation.
        this.labelIndex |= -2147483648;
        return DragGestureDetectorKt.awaitLongPressOrCancellation(null, null, this);
    }
}
