package io.app.core;

/** Posted on the main thread when the answer is flagged with errors but carries none: the error status, no message. */
public final class ModelAction implements Runnable {
    public final EntriesViewModel viewModel;
    public final int kind;

    public ModelAction(EntriesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.setState(PickerViewModelBase.STATUS_ERROR, null);
    }
}
