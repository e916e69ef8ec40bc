package io.app.core;

/** Posted on the main thread as a picker request starts: the loading status. */
public final class ModelRunnable implements Runnable {
    public final EntriesViewModel viewModel;
    public final int kind;

    public ModelRunnable(EntriesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.setState(PickerViewModelBase.STATUS_LOADING, null);
    }
}
