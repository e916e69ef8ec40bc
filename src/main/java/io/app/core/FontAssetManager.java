/*
 * Holds font lookup state for a Lottie drawable. It keeps a mutable key pair, a typeface map keyed
 * by that pair and another keyed by string, and the font file extension, which defaults to .ttf.
 * It also keeps an optional FontAssetDelegate and the AssetManager used for loading.
 */
package io.app.core;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {


    public final MutablePair<String> fontKey = new MutablePair<String>();
    public final Map<MutablePair<String>, Typeface> typefaceByKey = new HashMap<MutablePair<String>, Typeface>();
    public final Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
    public final AssetManager assets;
    public String fontExtension = ".ttf";
    public FontAssetDelegate delegate;

    public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
        this.delegate = delegate;
        // Assets come only from a View's context. Any other callback logs a warning and leaves
        // assets null, so anything that reads this field must allow for null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
    }
}
