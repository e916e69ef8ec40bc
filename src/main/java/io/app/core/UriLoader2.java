/*
 * Glide model loader for http and https Uris: it wraps each Uri's string in a GlideUrl with
 * default headers and delegates to a GlideUrl loader, which the factory obtains from the
 * MultiModelLoaderFactory for InputStream data.
 */
package io.app.core;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader2<Data> implements ModelLoader<Uri, Data> {
  public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList("http", "https")));

  public final ModelLoader<GlideUrl, Data> wrappedLoader;

  public UriLoader2(ModelLoader<GlideUrl, Data> httpLoader) {
    wrappedLoader = httpLoader;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height,
      Options options) {
    // Any scheme reaching this method is forwarded, so handles is what limits this loader to http
    // and https.
    GlideUrl glideUrl = new GlideUrl(uri.toString(), Headers.DEFAULT);
    return wrappedLoader.buildLoadData(glideUrl, width, height, options);
  }

  @Override
  public boolean handles(Uri uri) {
    // The scheme test is exact and case-sensitive: "https" matches, while "HTTPS" and a null
    // scheme do not.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * Factory for loading {@link InputStream}s from http/https {@link android.net.Uri Uri}s.
   */
  public static class UriLoaderFactory implements Mapper<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> convert(MultiModelLoaderFactory multiFactory) {
      return new UriLoader2<>(
          multiFactory.build(GlideUrl.class, InputStream.class));
    }
  }
}
