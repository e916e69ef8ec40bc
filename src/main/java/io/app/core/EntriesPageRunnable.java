package io.app.core;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** Asks for the next page of the picker (scrolled to the end, or retried): a request in the view model's scope. */
public final class EntriesPageRunnable implements Runnable {
    public final EntriesViewModel viewModel;
    public final int kind;

    public EntriesPageRunnable(EntriesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InitialRequestCoroutine(viewModel, viewModel.pickerIds, null));
    }
}
