/*
 * A Callable whose work depends on kind. Kind 0 reads its two objects as an IdHelper and a Context
 * and returns the "getAppInstanceId" query result as a String. Any other kind reads the first
 * object as a list of futures, passes the stored value to each non-null ResultListener they yield,
 * and returns that value.
 */
package io.app.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class AsyncDispatcher implements Callable {

    public final int kind;
    public final Object listenerFuture;
    public final Object context;

    public AsyncDispatcher(Object listenerFuture, Object context, int i) {
        this.kind = i;
        this.listenerFuture = listenerFuture;
        this.context = context;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                return (String) ((IdHelper) this.listenerFuture).query("getAppInstanceId", (Context) this.context);
            default:
                Object value = this.context;
                // An exception from get() leaves the loop, so later listeners in the list are not
                // notified.
                for (ListenableFuture2 result : (List<ListenableFuture2>) this.listenerFuture) {
                    ResultListener listener = (ResultListener) result.get();
                    if (listener != null) {
                        listener.onResult(value);
                    }
                }
                return value;
        }
    }
}
