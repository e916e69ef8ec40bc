/*
 * Builds a new ServiceImpl on every get() call, pulling fresh values from its three providers in a
 * fixed order: settings, then the set, then the time range. Nothing is cached, so each call yields
 * a separate instance.
 */
package io.app.core;

import java.util.Set;

public final class ServiceFactory3 implements Provider
{
  public final SourceProvider<ConcurrentSettings> firstProvider;
  public final SourceProvider<Set<SettingItem>> setProvider;
  public final SourceProvider<TimeRange> lazyProvider;
  
  @Override
  public final Object get()
  {
    ConcurrentSettings concurrentSettings = firstProvider.get();
    Set<SettingItem> set = setProvider.get();
    TimeRange timeRange = lazyProvider.get();
    return new ServiceImpl(concurrentSettings, set, timeRange);
  }
  
  public ServiceFactory3(SourceProvider<ConcurrentSettings> firstProvider, SourceProvider<Set<SettingItem>> setProvider, SourceProvider<TimeRange> lazyProvider)
  {
    this.firstProvider = firstProvider;
    this.setProvider = setProvider;
    this.lazyProvider = lazyProvider;
  }
}
