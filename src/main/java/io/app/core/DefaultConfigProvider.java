package io.app.core;

/**
 * Each get call builds from ConfigRegistry.DEFAULT's current state.
 */
public final class DefaultConfigProvider implements ValueSupplier {
  public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

  @Override
  public Object get() {
    // reading the field makes sure ConfigDefaults is initialized
    ConfigValue value = ConfigDefaults.VALUE;
    return ConfigRegistry.DEFAULT.current().build();
  }
}
