/*
 * Wraps an upstream media3 DataSource and forwards every call to it. Along the way it keeps a
 * running total of the bytes that read returns. After each open it also stores the upstream's URI
 * and response headers in public fields. As with any DataSource, open comes before read and close.
 */
package io.app.core;


import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A delegating {@link DataSource} that counts the bytes read and records the URI it is currently reading from. */
public final class CountingDataSource implements DataSource {

  public final DataSource upstream;

  /**
   * Uri.EMPTY until the first open.
   */
  public Uri uri;
  public Map<String, List<String>> responseHeaders;
  /**
   * Grows across every open and read cycle; nothing here resets it.
   */
  public long bytesRead;

  public CountingDataSource(DataSource upstream) {

    this.upstream = Objects.requireNonNull(upstream);
    uri = Uri.EMPTY;
    responseHeaders = Collections.emptyMap();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    upstream.addTransferListener(Objects.requireNonNull(transferListener));
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    // Set before the upstream open, so if that open throws, uri names the requested resource and
    // the headers are empty.
    this.uri = dataSpec.uri;
    this.responseHeaders = Collections.emptyMap();
    long result = upstream.open(dataSpec);
    // Replaced by the URI the upstream reports once it is open; a null there throws
    // NullPointerException.
    this.uri = Objects.requireNonNull(getUri());
    this.responseHeaders = getResponseHeaders();
    return result;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    upstream.close();
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int result = upstream.read(buffer, offset, readLength);
    // -1 marks end of input and is not counted; e.g. reads of 4096 and 100 followed by -1 total
    // 4196.
    if (result != -1) {
      bytesRead += result;
    }
    return result;
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }
}
