package io.app.core;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads assets as InputStreams; close2 must receive the stream that open returned.
 */
public class AssetStreamLoader extends AssetLoader {
    public AssetStreamLoader(AssetManager assets, String tag) {
        super(assets, tag);
    }

    @Override
    public void close2(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Object open(AssetManager assets, String path) throws IOException {
        return assets.open(path);
    }

    @Override
    public Class<InputStream> getResourceType() {
        return InputStream.class;
    }
}
