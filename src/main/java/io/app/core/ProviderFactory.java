/*
 * Serves as one Provider class for four kinds of object, picked by caseId when get() is called.
 * Case 0 wraps the source's service, cases 1 and 2 bind the source's listener to the default
 * executor, and case 3 returns a config kept on the module.
 */
package io.app.core;

import java.util.Objects;
import java.util.Set;

public final class ProviderFactory implements Provider {

    public final int caseId;

    public final Object owner;

    public final SourceProvider source;

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return new ServiceWrapper((ServiceSource) this.source.get());
            case 1:
                return new ExecutorBoundListener<>((PrimaryListener) this.source.get(), DefaultExecutor.instance);
            case 2:
                return new ExecutorBoundListener<>((SecondaryListener) this.source.get(), DefaultExecutor.instance);
            default:
                ConfigModule configModule = (ConfigModule) this.owner;
                Set set = (Set) this.source.get();
                // The config is built once from the first set the source returns and stored on the
                // module. Later calls still call source.get(), but they return the stored Config2
                // unchanged.
                if (configModule.cachedConfig == null) {
                    configModule.cachedConfig = new Config2(set);
                }
                Config2 config2 = configModule.cachedConfig;
                Objects.requireNonNull(config2, "Cannot return null from a non-@Nullable @Provides method");
                return config2;
        }
    }

    public ProviderFactory(Object obj, SourceProvider sourceProvider, int i) {
        this.caseId = i;
        this.owner = obj;
        this.source = sourceProvider;
    }

    /**
     * Case 3; forPrimary uses 1 and forSecondary uses 2, while case 0 has no named factory here
     * and needs the public constructor with 0.
     */
    public static ProviderFactory forConfig(ConfigModule configModule, SourceProvider sourceProvider) {
        return new ProviderFactory(configModule, sourceProvider, 3);
    }

    public static ProviderFactory forSecondary(SecondaryModule secondaryModule, SourceProvider sourceProvider) {
        return new ProviderFactory(secondaryModule, sourceProvider, 2);
    }

    public static ProviderFactory forPrimary(PrimaryModule primaryModule, SourceProvider sourceProvider) {
        return new ProviderFactory(primaryModule, sourceProvider, 1);
    }
}
