/*
 * Declares two shared config flags: mf, default false, and update interval, default 43200000.
 */
package io.app.core;

public final class AdsJsFlags {
    public static ConfigFlag<Boolean> mfFlag = ConfigFlag.ofBoolean("gads:js_flags:mf", false);
    public static ConfigFlag<Long> updateIntervalFlag = ConfigFlag.ofLong("gads:js_flags:update_interval", 43200000L);
}
