/*
 * Holds one shared ConfigManager, created lazily, and a DEFAULT Config whose constructor arguments
 * are all zero or false.
 */
package io.app.core;

public final class ConfigManager {
    public Config config;
    public static final Config DEFAULT = new Config(0, false, false, 0, 0);
    public static ConfigManager instance;

    /**
     * The first call creates the instance under the class lock, and every later call returns that
     * same object.
     */
    public static synchronized ConfigManager getInstance() {
        ConfigManager configManager;
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }
            configManager = instance;
        }
        return configManager;
    }
}
