/*
 * Builds a component on each get call from two injected sources, with the kind code fixed at
 * construction choosing the types to fetch and how to combine them. Kinds 0, 1 and 3 pair a
 * service handle, client handle or context client with an executor in an ExecutorBoundValue. Kind
 * 2 binds an executor to a task dispatcher, and any other kind builds a ContextClient from a
 * context and an id helper. Both sources are read again on every call, so each get returns a newly
 * constructed object.
 */
package io.app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory6 implements Provider {
    public final int kind;
    public final InstanceSource primaryProvider;
    public final InstanceSource secondaryProvider;

    public ProviderFactory6(InstanceSource primary, InstanceSource secondary, int i) {
        this.kind = i;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
    }

    public static ProviderFactory6 createForContext(InstanceSource primary, InstanceSource secondary) {
        // Kind 4 falls to the default branch, so get returns a ContextClient.
        return new ProviderFactory6(primary, secondary, 4);
    }

    public static ProviderFactory6 ofContextClientWithExecutor(InstanceSource primary, InstanceSource secondary) {
        return new ProviderFactory6(primary, secondary, 3);
    }

    public static ProviderFactory6 ofServiceHandleWithExecutor(InstanceSource primary, InstanceSource secondary) {
        return new ProviderFactory6(primary, secondary, 0);
    }

    // kind selects which component is built from the two sources
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The casts rely on the sources matching the kind; a mismatch throws
                // ClassCastException when get runs, not when the object is constructed.
                ServiceHandle handle = (ServiceHandle) this.primaryProvider.get();
                Executor executor = (Executor) this.secondaryProvider.get();
                return new ExecutorBoundValue<>(handle, executor);
            }
            case 1: {
                ClientHandle client = (ClientHandle) this.primaryProvider.get();
                Executor executor = (Executor) this.secondaryProvider.get();
                return new ExecutorBoundValue<>(client, executor);
            }
            case 2: {
                Executor executor = (Executor) this.primaryProvider.get();
                TaskDispatcher dispatcher = (TaskDispatcher) this.secondaryProvider.get();
                return new ExecutorBinding(executor, dispatcher);
            }
            case 3: {
                Object obj = this.primaryProvider.get();
                Executor executor = (Executor) this.secondaryProvider.get();
                ContextClient contextClient = (ContextClient) obj;
                return new ExecutorBoundValue<>(contextClient, executor);
            }
            default: {
                Context context = (Context) this.primaryProvider.get();
                IdHelper idHelper = (IdHelper) this.secondaryProvider.get();
                return new ContextClient(context, idHelper);
            }
        }
    }
}
