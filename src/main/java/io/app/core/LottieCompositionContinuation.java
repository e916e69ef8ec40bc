/*
 * Suspension frame for lottieComposition. Its fields hold values kept across suspension, the
 * resumed result and a resume label.
 */
package io.app.core;

@DebugInfo(c = "com.airbnb.lottie.compose.RememberLottieCompositionKt", f = "rememberLottieComposition.kt", l = {125, 126, 127}, m = "lottieComposition")
public final class LottieCompositionContinuation extends SuspendFrame {
    public Object context;
    public Object L$0;
    public Object L$1;
    public Object L$2;

    public Object result;
    public int resumeLabel;

    public LottieCompositionContinuation(ContinuationHandle<? super LottieCompositionContinuation> continuation) {
        super((ContinuationHandle) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resumeLabel, then re-enters lottieComposition with this frame and
        // null for every other argument.
        this.resumeLabel |= Integer.MIN_VALUE;
        return LottieCompositions.lottieComposition(null, null, null, null, null, null, this);
    }
}
