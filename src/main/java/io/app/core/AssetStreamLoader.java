/*
 * Supplies asset files to Glide as an InputStream: Glide's AssetPathFetcher calls loadResource,
 * which opens the asset at the given path, and later calls close, which closes that same stream.
 */
package io.app.core;
import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetPathFetcher {
    public AssetStreamLoader(AssetManager assets, String tag) {
        super(assets, tag);
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Object loadResource(AssetManager assets, String path) throws IOException {
        return assets.open(path);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
