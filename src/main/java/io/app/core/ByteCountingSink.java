/*
 * Adds byteCount to bytesWritten after each delegate write, while flush, close and timeout pass
 * straight through to the delegate.
 */
package io.app.core;
import okio.Timeout;
import okio.Sink;


import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
/** This sink forwards to another sink and counts the number of bytes written. */
public final class ByteCountingSink implements Sink {
   public long bytesWritten;
   public final Sink delegate;

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void write(Buffer source, long byteCount) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      this.delegate.write(source, byteCount);
      // Added only after the delegate returns, so a write that throws leaves the total unchanged.
      this.bytesWritten += byteCount;
   }

   @Override
   public void flush() throws java.io.IOException {
      this.delegate.flush();
   }

   @Override
   public void close() throws java.io.IOException {
      this.delegate.close();
   }

   public ByteCountingSink(Sink delegate) {
      this.delegate = delegate;
   }
}
