package io.app.core;

import com.apollographql.apollo3.api.ApolloResponse;

/** Posted on the main thread when the answer carries errors: the error status with the first error's message. */
public final class ResponseRunnable implements Runnable {
    public final EntriesViewModel viewModel;
    public final ApolloResponse response;
    public final int kind;

    public ResponseRunnable(EntriesViewModel viewModel, ApolloResponse response, int kind) {
        this.viewModel = viewModel;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.setState(PickerViewModelBase.STATUS_ERROR, ((com.apollographql.apollo3.api.Error) response.errors.get(0)).getMessage());
    }
}
