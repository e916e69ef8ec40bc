package io.app.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {


    public final KeyWrapper<String> fontKey = new KeyWrapper<String>();
    public final Map<KeyWrapper<String>, Typeface> typefaceByKey = new HashMap<KeyWrapper<String>, Typeface>();
    public final Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
    public final AssetManager assets;
    /**
     * Defaults to .ttf and can be reassigned.
     */
    public String fontExtension = ".ttf";
    public ImageDelegate delegate;

    public FontAssetManager(Drawable.Callback callback, ImageDelegate delegate) {
        this.delegate = delegate;
        // Without a View there is no context, so assets stays null and its users must handle that.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
    }
}
