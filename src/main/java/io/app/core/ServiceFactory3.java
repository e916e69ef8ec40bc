package io.app.core;


import javax.inject.Provider;
import java.util.Set;

public final class ServiceFactory3 implements Provider
{
  public final Provider<ConcurrentSettings> firstProvider;
  public final Provider<Set<SettingItem>> setProvider;
  public final Provider<TimeRange> lazyProvider;
  
  /**
   * Each call reads all three providers in a fixed order and builds a new ServiceImpl. Nothing is
   * cached.
   */
  @Override
  public final Object get()
  {
    ConcurrentSettings concurrentSettings = firstProvider.get();
    Set<SettingItem> set = setProvider.get();
    TimeRange timeRange = lazyProvider.get();
    return new ServiceImpl(concurrentSettings, set, timeRange);
  }
  
  public ServiceFactory3(Provider<ConcurrentSettings> firstProvider, Provider<Set<SettingItem>> setProvider, Provider<TimeRange> lazyProvider)
  {
    this.firstProvider = firstProvider;
    this.setProvider = setProvider;
    this.lazyProvider = lazyProvider;
  }
}
