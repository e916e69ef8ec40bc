package io.app.core;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader2<Data> implements ResourceLoader<Uri, Data> {
  public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList("http", "https")));

  public final ResourceLoader<RemoteUrl, Data> wrappedLoader;

  public UriLoader2(ResourceLoader<RemoteUrl, Data> httpLoader) {
    wrappedLoader = httpLoader;
  }

  @Override
  public ResourceLoader.LoadRequest<Data> buildLoadData(Uri uri, int width, int height,
      LoadOptions options) {
    RemoteUrl glideUrl = new RemoteUrl(uri.toString(), RequestHeaders.DEFAULT);
    return wrappedLoader.buildLoadData(glideUrl, width, height, options);
  }

  @Override
  public boolean handles(Uri uri) {
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * Factory for loading {@link InputStream}s from http/https {@link android.net.Uri Uri}s.
   */
  public static class UriLoaderFactory implements Mapper<Uri, InputStream> {
    @Override
    public ResourceLoader<Uri, InputStream> convert(LoaderRegistry multiFactory) {
      return new UriLoader2<>(
          multiFactory.build(RemoteUrl.class, InputStream.class));
    }
  }
}
