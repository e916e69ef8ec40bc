/*
 * Provider for several bindings, chosen by caseIndex on each get. Case 0 gives a singleton set
 * holding a ListenerEntry for a SetListener, and case 1 gives a single ListenerEntry. Case 2 gives
 * the name from a NameSource's settings, case 3 a ClientPair built from two providers, and any
 * other index a ServiceHolder's service. Both listener cases pair the listener with ExecutorPool's
 * default executor. A null name or service throws NullPointerException with the @Provides message
 * instead of being returned.
 */
package io.app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ModuleProvider
    implements Provider {

  public final int caseIndex;

  public final SourceProvider provider;

  public final Object extra;

  /**
   * This constructor fixes case 3 and stores the second provider in extra, which get casts back to
   * SourceProvider.
   */
  public ModuleProvider(SourceProvider provider, SourceProvider extraProvider) {
    this.caseIndex = 3;
    this.provider = provider;
    this.extra = extraProvider;
  }

  /**
   * Used by the factories for cases 1, 2 and 4, which store the module object in extra; get reads
   * extra only in case 3.
   */
  public ModuleProvider(Object extra, SourceProvider provider, int caseIndex) {
    this.caseIndex = caseIndex;
    this.extra = extra;
    this.provider = provider;
  }

  public static String provideName(NameSource source) {
    String name = source.settings.name;
    Objects.requireNonNull(name, "Cannot return null from a non-@Nullable @Provides method");
    return name;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0: {
        SetListener listener = (SetListener) provider.get();
        Set set = Collections.singleton(new ListenerEntry<>(listener, ExecutorPool.defaultExecutor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
      }

      case 1: {
        SingleListener listener = (SingleListener) provider.get();
        return new ListenerEntry<>(listener, ExecutorPool.defaultExecutor);
      }

      case 2: return provideName((NameSource) provider.get());

      case 3: {
        ClientSource client = (ClientSource) provider.get();
        // In case 3, extra must hold a SourceProvider, or the cast throws ClassCastException.
        ClientConfig config = (ClientConfig) ((SourceProvider) extra).get();
        return new ClientPair(client, config);
      }

      // Case 4 from ofService and any other unmatched index land here.
      default: {
        ServiceHandle service = ((ServiceHolder) provider.get()).service;
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
    }
  }

  public static ModuleProvider ofEntry(EntryModule module, SourceProvider provider) {
    return new ModuleProvider(module, provider, 1);
  }

  public static ModuleProvider ofName(NameModule module, SourceProvider provider) {
    return new ModuleProvider(module, provider, 2);
  }

  public static ModuleProvider ofService(ServiceModule module, SourceProvider provider) {
    return new ModuleProvider(module, provider, 4);
  }
}
