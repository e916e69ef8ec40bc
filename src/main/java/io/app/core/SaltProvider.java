package io.app.core;

/**
 * The media salt the app sends with its image and media requests ("x-media-salt"). The released
 * build reads it from its native library (yen()); that library is not part of the project, so this
 * stand-in decodes nothing: it returns the value set in the system property "io.app.mediaSalt"
 * (empty when unset).
 */
public final class SaltProvider {
    private SaltProvider() {
    }

    public static String yen() {
        return System.getProperty("io.app.mediaSalt", "");
    }
}
