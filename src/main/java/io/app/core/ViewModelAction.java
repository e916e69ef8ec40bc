/*
 * No-argument callback that resets the captured FrameSource each time it runs and returns Unit, so
 * it fits anywhere a Kotlin () -> Unit is expected.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ViewModelAction extends Lambda implements Function0 {
    public final FrameSource $viewModel;

    public ViewModelAction(FrameSource frameSource) {
        super(0);
        this.$viewModel = frameSource;
    }

    @Override
    public Object invoke() {
        this.$viewModel.reset();
        return Unit.INSTANCE;
    }
}
