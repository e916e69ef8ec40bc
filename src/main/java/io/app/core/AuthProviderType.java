/*
 * Maps integer provider codes to names: 1 gives "GOOGLE", 2 gives "LOCAL", and any other code
 * gives the four-letter string "null".
 */
package io.app.core;

public final class AuthProviderType {

    public static int[] allValues() {
        return UnboxedEnums.copyLevels(6);
    }

    /** Returns the name of the given provider type. */
    public static String nameOf(int accountProviderType) {
        switch (accountProviderType) {
            case 1:
                return "GOOGLE";
            case 2:
                return "LOCAL";
            default:
                return "null";
        }
    }
}
