/*
 * A provider whose get builds one of two values, chosen by caseId. It pulls both inputs fresh from
 * the two source providers on every call.
 */
package io.app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory5 implements Provider {
  public final Object module;
  public final SourceProvider provider1;
  public final SourceProvider provider2;
  public final int caseId;

  public ProviderFactory5(Object module, SourceProvider provider1, SourceProvider provider2, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
  }

  @Override
  public final Object get() {
    // caseId 0 yields an ExecutorListener. Every other value, including the 1 that create passes,
    // yields the listener set from ListenerModule.
    switch (caseId) {
      default:
        Set set = ListenerModule.provideListeners((ListenerRegistry) provider1.get(), (Executor) provider2.get());
        // A null set fails here with NullPointerException instead of being returned.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
      case 0:
        return new ExecutorListener<>((EventListenerAdapter) provider1.get(),
                (Executor) provider2.get());
    }
  }

  public static ProviderFactory5 create(ListenerModule module, SourceProvider provider1, SourceProvider provider2) {
    // Always selects the listener-set branch.
    return new ProviderFactory5(module, provider1, provider2, 1);
  }
}
