/*
 * Serves five provider kinds from one class, chosen by providerId. Each get() call asks the
 * wrapped provider for its value once and builds the result for that kind. The static creators fix
 * the id: createFactory4 uses 0, createFactory1 uses 1, createFactory2 uses 2, createFactory3 uses
 * 3 and createFactory0 uses 4.
 */
package io.app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Objects;
import java.util.Set;

public final class ProviderFactory4 implements Provider {
  public final int providerId;
  public final SourceProvider provider;

  public ProviderFactory4(SourceProvider provider, int providerId) {
    this.providerId = providerId;
    this.provider = provider;
  }

  public static ApplicationInfo provideApplicationInfo(Context context) {
    // A null ApplicationInfo makes requireNonNull throw NullPointerException with this message, so
    // the method never returns null.
    return (ApplicationInfo) Objects.requireNonNull(context.getApplicationInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    switch (providerId) {
        case 0:
          // Cases 0 to 2 and the default build a new wrapper on every get() call, so each caller
          // gets a separate instance.
          return new ConfiguredService((ServiceConfig) provider.get());
        case 1:
          return new SetRegistry((Set) provider.get());
        case 2:
          return new RepositoryService((RepositorySource) provider.get());
        case 3:
          return provideApplicationInfo((Context) provider.get());
        // Any id other than 0 to 3 lands here, including negative ones, so id 4 is not the only
        // value that yields a HandlerAdapter.
        default:
          return createHandlerAdapter((HandlerSource) provider.get());
    }
  }

  public static HandlerAdapter createHandlerAdapter(HandlerSource delegate) {
    return new HandlerAdapter(delegate, 0);
  }

  public static ProviderFactory4 createFactory4(SourceProvider provider) {
    return new ProviderFactory4(provider, 0);
  }

  public static ProviderFactory4 createFactory1(SourceProvider provider) {
    return new ProviderFactory4(provider, 1);
  }

  public static ProviderFactory4 createFactory2(SourceProvider provider) {
    return new ProviderFactory4(provider, 2);
  }

  public static ProviderFactory4 createFactory3(SourceProvider provider) {
    return new ProviderFactory4(provider, 3);
  }

  public static ProviderFactory4 createFactory0(SourceProvider provider) {
    return new ProviderFactory4(provider, 4);
  }
}
