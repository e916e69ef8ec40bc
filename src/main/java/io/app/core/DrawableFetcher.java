/*
 * Coil fetcher that hands an in-memory Drawable back as the fetch result, rasterizing vector
 * drawables first. The Factory pairs each request's data, which must be a Drawable, with that
 * request's Options. fetch then uses those options' config, size, scale and inexact-size flag to
 * draw the bitmap. It wraps the bitmap with the request context's resources.
 */
package io.app.core;


import kotlin.coroutines.Continuation;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.fetch.DrawableResult;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.Options;
import coil.util.DrawableUtils;

public final class DrawableFetcher implements Fetcher {

    public final Drawable drawable;
    public final Options request;

    public DrawableFetcher(Drawable drawable, Options request) {
        this.drawable = drawable;
        this.request = request;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        // Both the platform VectorDrawable and the AndroidX VectorDrawableCompat count as vectors.
        boolean isVector = (drawable instanceof VectorDrawable) || (drawable instanceof VectorDrawableCompat);

        // Convert the drawable into a bitmap.
        if (isVector) {
            Bitmap bitmap = DrawableUtils.INSTANCE.convertToBitmap(
                    drawable,request.getConfig(),request.getSize(), request.getScale(),request.getAllowInexactSize());
            Resources resources = request.getContext().getResources();
            drawable = new BitmapDrawable(resources, bitmap);
        }

        // isVector doubles as the sampled flag: a rasterized vector is marked sampled, and any
        // other drawable comes back unchanged and unsampled, always with MEMORY as the source.
        return new DrawableResult(drawable, isVector, DataSource.MEMORY);
    }


    public static final class Factory implements Fetcher.Factory {


        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // A data object that is not a Drawable fails this cast with ClassCastException.
            return new DrawableFetcher(((Drawable) data), options);
        }
    }



}
