/*
 * Destination for byte ranges that reports to a listener, each call able to fail with
 * WriteException.
 */
package io.app.core;

public interface ByteSink {
  void setListener(SinkListener listener) throws ByteSinks.WriteException;

  void write(byte[] buffer, int offset, int length) throws ByteSinks.WriteException;

  void close() throws ByteSinks.WriteException;
}
