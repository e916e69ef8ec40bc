package io.app.core;

/** Posted on the main thread when the picker request failed: the error status with the failure message. */
public final class ModelCallback implements Runnable {
    public final EntriesViewModel viewModel;
    public final int kind;

    public ModelCallback(EntriesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.setState(PickerViewModelBase.STATUS_ERROR, ErrorMessages.getFailureMessage());
    }
}
