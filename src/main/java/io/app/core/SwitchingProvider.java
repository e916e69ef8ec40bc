/*
 * A single provider class serving several bindings; the id given at construction selects which
 * module the delegate is cast to and how the value is read. Ids 0 to 4 have their own cases, and
 * every other id falls through to the service module's current state. The static helpers build the
 * id 3 and id 2 providers, and the provide methods reject null values with a NullPointerException.
 * A delegate whose type does not match its id fails with ClassCastException on the first get.
 */
package io.app.core;

import java.util.Objects;
import java.util.Set;

public final class SwitchingProvider
    implements Provider {
    public final int $id;

    public final Object delegate;

    public SwitchingProvider(Object delegate, int id) {
        this.$id = id;
        this.delegate = delegate;
    }

    public static SwitchingProvider forSet(PluginModule module) {
        return new SwitchingProvider(module, 3);
    }

    public static SwitchingProvider forString(StringModule module) {
        return new SwitchingProvider(module, 2);
    }

    public static String provideString(StringModule module) {
        String value = (String) module.value;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static ConnectionSource provideValue(ConnectionModule module) {
        ConnectionSource connectionProvider = module.connectionProvider;
        Objects.requireNonNull(connectionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return connectionProvider;
    }

    @Override
    public final Object get() {
        // Ids 3, 2 and 0 null-check what they return. Id 1 checks the parser config and then
        // builds a new ServiceBundle with new parts on each call, so callers never share one
        // bundle.
        switch (this.$id) {
            case 4:
                return (ViewSource) ((ViewModule) this.delegate).viewSource;
            case 3:
                Set<Registration<Plugin>> plugins = ((PluginModule) this.delegate).plugins;
                Objects.requireNonNull(plugins, "Cannot return null from a non-@Nullable @Provides method");
                return plugins;
            case 2:
                return provideString((StringModule) this.delegate);
            case 1:
                ParserConfig config = (ParserConfig) ((ParserModule) this.delegate).config;
                Objects.requireNonNull(config);
                SessionState sessionState = new SessionState();
                KeyTracker keyTracker = new KeyTracker();
                FormatSpec formatSpec = new FormatSpec();
                FormatAdapter formatAdapter = new FormatAdapter(formatSpec);
                StatusCache statusCache = new StatusCache();
                JobJournal jobJournal = new JobJournal();
                return new ServiceBundle(sessionState, keyTracker, (FormatHandler) formatAdapter, statusCache, jobJournal);
            case 0:
                return provideValue((ConnectionModule) this.delegate);
        }

        // Any id without a case, including negative ones, reaches this default and needs a
        // ServiceModule delegate.
        return ((ServiceState) ((ServiceModule) this.delegate).service).current;
    }
}
