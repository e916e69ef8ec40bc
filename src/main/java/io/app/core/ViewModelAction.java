package io.app.core;

public final class ViewModelAction extends LambdaBase implements ErrorThrowable {
    public final FrameSource $viewModel;

    /**
     * Callback that resets the given FrameSource each time it runs.
     */
    public ViewModelAction(FrameSource frameSource) {
        super(0);
        this.$viewModel = frameSource;
    }

    @Override
    public Object invoke() {
        this.$viewModel.reset();
        return UnitObject.instance;
    }
}
