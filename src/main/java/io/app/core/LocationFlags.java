/*
 * Holds two boolean ConfigFlag entries created by key name, the first defaulting to false and the
 * second to true.
 */
package io.app.core;

public final class LocationFlags {
    public static ConfigFlag<Boolean> AUTO_LOCATION_BY_DYNAMITE = ConfigFlag.create("gads:auto_location_by_dynamite", false);
    public static ConfigFlag<Boolean> AUTO_LOCATION_BY_GMSCORE = ConfigFlag.create("gads:auto_location_by_gmscore", true);
}
