package io.app.core;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;

import kotlin.jvm.internal.Ref;

/** The download sheet's enqueue failure: the request's error callback gets the error's name. */
public final class ErrorListener implements Func<Error> {
    public final Ref.ObjectRef<DownloadRequest> item;

    public ErrorListener(Ref.ObjectRef<DownloadRequest> item) {
        this.item = item;
    }

    @Override
    public void call(Error error) {
        if (item.element.onError != null) {
            item.element.onError.invoke(error.name(), null);
        }
    }
}
