/*
 * Casts the payload to the type its kind expects, so a payload that does not match its kind fails
 * with ClassCastException. Kinds 0 and 1 build a result from a list of names, and every other kind
 * runs the payload as a task and returns null.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Runs one of three jobs on the payload, chosen by kind.
 */
public final class DispatchCallable implements Callable {

    public final int kind;
    public final Object payload;

    public DispatchCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override public final Object call() throws TaskException {
        switch (kind) {
            case 0: {
                NamesRequest message = (NamesRequest) payload;
                ServiceHandle str = message.handle;
                List<String> aborted = message.names;
                Objects.requireNonNull(str);
                // A missing name list becomes an empty list, so the result never holds a null
                // list; only the handle must be present.
                if (aborted == null)
                    aborted = Collections.emptyList();
                return new ListResult(aborted, 1);
            }
            case 1: {
                NamesLookup query = (NamesLookup) payload;
                ArrayList<String> names = ((NamesConfig) query.config).names;
                // There are three outcomes: a shared result for null names, another for an empty
                // list, or a new result wrapping the query and its list.
                return names == null ? NoNamesResult.INSTANCE :
                        names.isEmpty() ? EmptyNamesResult.INSTANCE : new NamesResult(query, names);
            }
            default:
                PendingTask runnable = (PendingTask) payload;
                runnable.run();
                return null;
        }
    }
}
