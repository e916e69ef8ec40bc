/*
 * Keeps one lazily built disk cache of up to 100 MB under the temp directory, plus a Media3 data
 * source factory that reads HTTP through that cache. Callers reach the factory with
 * getInstance().getDataSourceFactory().
 */
package io.app.core;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import java.io.File;

/** The shared disk cache for template preview videos and the data source factory reading through it. */
public final class VideoCache {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; once the cache grows past this, the evictor drops the
     * least recently used entries.
     */
    private static final long MAX_BYTES = 100L * 1024 * 1024;
    private static VideoCache instance;

    private final CacheDataSource.Factory dataSourceFactory;

    private VideoCache() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "template_video_cache");
        SimpleCache cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MAX_BYTES));
        // On a cache read or write error, the data source bypasses the cache and reads from the
        // network.
        this.dataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    public static synchronized VideoCache getInstance() {
        if (instance == null) {
            instance = new VideoCache();
        }
        return instance;
    }

    public CacheDataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }
}
