package io.app.core;

public final class ResetLoadingAction extends LambdaBase implements NoArgFunction {
    public final LoadingHolder loadingHolder;

    public ResetLoadingAction(LoadingHolder loadingHolder) {
        super(0);
        this.loadingHolder = loadingHolder;
    }

    @Override
    public Object invoke() {
        // Clears the loading flag. invoke always returns the shared unit instance.
        this.loadingHolder.loadingState().setValue(Boolean.FALSE);
        return UnitObject.instance;
    }
}
