/*
 * Single provider class whose get() behaviour is chosen by providerId: 0 reads appInfo from an
 * AnalyticsPayloadBuilder, 1 wraps a SourceProvider's set in a SetHolder, 2 returns a
 * ModuleDefinition's bindings, 3 returns null, and any other id reads a ProviderHolder's value.
 * The delegate's type must match the id, or the cast in get() throws ClassCastException; forModule
 * and forSet build ids 2 and 1.
 */
package io.app.core;

import io.app.core.hi8;

import java.util.Objects;
import java.util.Set;

public final class Factory2 implements hi8
{
    public final int providerId;
    public final Object delegate;

    public Factory2(Object delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    public static Factory2 forModule(ModuleDefinition module) {
        return new Factory2(module, 2);
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                VideoControllerProvider cfg = (VideoControllerProvider) ((AnalyticsPayloadBuilder) delegate).appInfo;
                // A null appInfo throws NullPointerException with this message instead of being
                // returned.
                Objects.requireNonNull(cfg, "Cannot return null from a non-@Nullable @Provides method");
                return cfg;
            case 1:
                Set source = (Set) ((SourceProvider) delegate).get();
                return new SetHolder(source);
            case 2:
                Set<Binding<Element>> bindings = ((ModuleDefinition) delegate).bindings;
                // Like case 0, a null bindings set fails here rather than reaching the caller.
                Objects.requireNonNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
                return bindings;
            case 3:
                return null;
            default:
                return ((ProviderHolder) delegate).value;
        }
    }

    public static Factory2 forSet(SourceProvider source) {
        return new Factory2(source, 1);
    }
}
