/*
 * Holds one public, non-final static flag for device-info cache expiry, defaulting to 300000L.
 */
package io.app.core;

public final class DeviceInfoCacheConfig {
    public static ConfigFlag<Long> deviceInfoCacheExpiry = ConfigFlag.create("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
