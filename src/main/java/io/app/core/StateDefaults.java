/*
 * Exposes a shared integer default, computed at class initialization as 0.
 */
package io.app.core;

public interface StateDefaults {

    public static int DEFAULT = createDefault();

    static int createDefault() {
        return 0;
    }
}
