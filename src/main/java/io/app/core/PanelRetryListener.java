package io.app.core;

/** Retry of the picker's full-screen error: shows loading and asks for the entries again. */
public final class PanelRetryListener implements LoadingStateView.RetryListener {
    public final AnimPickerFragment fragment;

    public PanelRetryListener(AnimPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadingController.setState(0, null);
        new EntriesPageRunnable(fragment.viewModel, 3).run();
    }
}
