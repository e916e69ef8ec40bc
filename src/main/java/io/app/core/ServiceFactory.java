/*
 * Builds one of five holder or broadcaster objects, chosen by index, each wrapping what the
 * SourceProvider returns. Every get call asks the provider again and constructs a new object. The
 * static factories cover indexes 0, 1 and 3. Index 2, and any index outside 0 to 3, can be reached
 * only through the constructor; the latter yields a ContextHolder.
 */
package io.app.core;

import android.content.Context;

import java.util.Set;

public final class ServiceFactory implements Provider {
    public final int index;
    public final SourceProvider provider;

    public ServiceFactory(SourceProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    public static ServiceFactory eventBroadcaster(SourceProvider provider) {
        return new ServiceFactory(provider, 0);
    }

    public static ServiceFactory progressBroadcaster(SourceProvider provider) {
        return new ServiceFactory(provider, 1);
    }

    public static ServiceFactory pbSourceHolder(SourceProvider provider) {
        return new ServiceFactory(provider, 3);
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                Set handlerSet = (Set) this.provider.get();
                return new EventBroadcaster(handlerSet);
            case 1:
                Set handlerSet2 = (Set) this.provider.get();
                return new ProgressBroadcaster(handlerSet2);
            case 2:
                Set setOfSources = (Set) this.provider.get();
                return new SetBroadcaster(setOfSources);
            case 3:
                PbSource pbSource = (PbSource) this.provider.get();
                return new PbSourceHolder(pbSource);
            default:
                Context c = (Context) this.provider.get();
                return new ContextHolder(c);
        }
    }
}
