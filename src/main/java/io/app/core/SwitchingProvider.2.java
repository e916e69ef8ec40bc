/*
 * Dependency provider whose get builds one of three values, chosen by the id fixed at
 * construction. Id 0 builds a Selection from the analytics module using the provided set. Id 1
 * returns the provided FileDownloadService. Any other id wraps the provided download manager
 * provider with the default executor. create always uses id 2, so it reaches the last branch.
 */
package io.app.core;

import java.util.Objects;
import java.util.Set;

public final class SwitchingProvider implements Provider {
    public final int id;
    public final Object module;
    public final DependencyProvider provider;

    public SwitchingProvider(Object module, DependencyProvider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Selection selection = ((AnalyticsModule) this.module).providesSelection((Set) this.provider.get());
                // A null result throws here with this message instead of being handed on to the
                // injection site.
                Objects.requireNonNull(selection, "Cannot return null from a non-@Nullable @Provides method");
                return selection;
            case 1:
                FileDownloadService fileDownloadService = (FileDownloadService) this.provider.get();
                Objects.requireNonNull(fileDownloadService, "Cannot return null from a non-@Nullable @Provides method");
                return fileDownloadService;
            default:
                FileDownloadManagerProvider fileDownloadManagerProvider = (FileDownloadManagerProvider) this.provider.get();
                return new ExecutorBound<>(fileDownloadManagerProvider, DefaultExecutor.INSTANCE);
        }
    }

    public static SwitchingProvider create(DownloadManagerModule module, DependencyProvider provider) {
        return new SwitchingProvider(module, provider, 2);
    }
}
