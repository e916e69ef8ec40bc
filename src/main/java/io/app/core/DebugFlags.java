/*
 * Declares two boolean config flags keyed by string, both defaulting to false.
 */
package io.app.core;

public final class DebugFlags {
    public static ConfigFlag<Boolean> DEBUG_LOGGING = ConfigFlag.booleanFlag("gads:debug_logging_feature:enable", false);
    public static ConfigFlag<Boolean> INTERCEPT_WEB_VIEW = ConfigFlag.booleanFlag("gads:debug_logging_feature:intercept_web_view", false);
}
