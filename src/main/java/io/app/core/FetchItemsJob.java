/*
 * Coroutine body that replaces the download view model's request list with the given items. invoke
 * builds a fresh instance through create and runs it at once, and invokeSuspend finishes in one
 * step without suspending.
 */
package io.app.core;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The download sheet's start (launched in its view model's scope): the view model takes the dialog's requests. */
public final class FetchItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssetDownloaderViewModel viewModel;
    public final List<DownloadRequest> items;

    public FetchItemsJob(AssetDownloaderViewModel viewModel, List<DownloadRequest> items, Continuation<? super FetchItemsJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance tied to the caller's continuation, so no instance is
        // shared between launches.
        return ((FetchItemsJob) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchItemsJob(viewModel, items, (Continuation) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Clearing before addAll replaces the list instead of appending to it.
        viewModel.requests.clear();
        viewModel.requests.addAll(items);
        return Unit.INSTANCE;
    }
}
