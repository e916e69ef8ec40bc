/*
 * Every delegate call runs between one enter() and one exit() on the shared AsyncTimeout. write
 * also splits the source into chunks of whole segments, at least 64 KiB unless fewer bytes remain,
 * and re-enters the timeout for each chunk. When exit() reports that the deadline passed, the call
 * fails with the timeout's exception, with any IOException from the delegate as its cause. Checked
 * exceptions escape through sneakyThrow, since these overrides declare none.
 */
package io.app.core;


import okio.AsyncTimeout;
import okio.Segment;
import okio.Sink;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import java.io.IOException;

/**
 * A Sink which forwards calls to another, entering and exiting an
 * {@link AsyncTimeout} around each forwarded call.
 */
public final class AsyncTimeoutSink implements Sink {
   public final AsyncTimeout timeout;
   public final Sink sink;

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public void write(Buffer source, long byteCount) {
      try {
         Intrinsics.checkNotNullParameter(source, "source");
         // Hands source.size(), offset 0 and byteCount to okio's checkOffsetAndCount through
         // ComposeInterop.call before any segment is read.
         ComposeInterop.call("okio.-SegmentedByteString", "checkOffsetAndCount", source.size(), 0L, byteCount);
         long remaining = byteCount;

         while(remaining > 0L) {
            // The delegate consumes what it writes from source, so head is the first unsent
            // segment on each pass.
            Segment s = source.head;
            Intrinsics.checkNotNull(s);

            // Example with 8192-byte segments and 100000 bytes remaining: eight segments reach
            // 65536 and the scan stops there; the next pass needs only 34464, so it stops inside
            // the fifth segment and clamps toWrite to 34464.
            long toWrite = 0L;

            // Sum whole segments until at least 64 KiB or the remaining count is reached.
            while(toWrite < 65536L) {
               toWrite += (long)(s.limit - s.pos);
               if (toWrite >= remaining) {
                  toWrite = remaining;
                  break;
               }

               s = s.next;
               Intrinsics.checkNotNull(s);
            }

            // Each chunk gets its own enter/exit pair, so the deadline applies to one chunk at a
            // time, not to the whole write.
            AsyncTimeout activeTimeout = this.timeout;
            Sink delegate = this.sink;
            activeTimeout.enter();

            try {
               try {
                  // Lets the IOException catch compile; the delegate may throw it undeclared.
                  if (false) {
                     throw (IOException) null;
                  }
                  delegate.write(source, toWrite);
               } catch (IOException e) {
                  // If the timeout fired, the IOException is replaced by the timeout's exception
                  // with e as its cause; otherwise e propagates unchanged.
                  throw activeTimeout.exit() ? activeTimeout.access$newTimeoutException(e) : e;
               }
            } catch (Throwable e) {
               // Makes sure exit() runs for any failure, unchecked ones included, before the error
               // propagates.
               activeTimeout.exit();
               throw e;
            }

            // A delegate call that succeeded but outlived the deadline still fails, with a timeout
            // exception that has no cause.
            if (activeTimeout.exit()) {
               throw activeTimeout.access$newTimeoutException(null);
            }

            remaining -= toWrite;
         }
      } catch (Throwable t) {
         // Rethrows checked exceptions as they are, without wrapping.
         throw sneakyThrow(t);
      }
   }

   @Override
   public void flush() {
      // Same enter, exit and timeout translation as one chunk of write, around a single delegate
      // flush.
      try {
         AsyncTimeout activeTimeout = this.timeout;
         Sink delegate = this.sink;
         activeTimeout.enter();

         try {
            try {
               // Lets the IOException catch compile; the delegate may throw it undeclared.
               if (false) {
                  throw (IOException) null;
               }
               delegate.flush();
            } catch (IOException e) {
               throw activeTimeout.exit() ? activeTimeout.access$newTimeoutException(e) : e;
            }
         } catch (Throwable e) {
            activeTimeout.exit();
            throw e;
         }

         if (activeTimeout.exit()) {
            throw activeTimeout.access$newTimeoutException(null);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void close() {
      // Same enter, exit and timeout translation as one chunk of write, around a single delegate
      // close.
      try {
         AsyncTimeout activeTimeout = this.timeout;
         Sink delegate = this.sink;
         activeTimeout.enter();

         try {
            try {
               // Lets the IOException catch compile; the delegate may throw it undeclared.
               if (false) {
                  throw (IOException) null;
               }
               delegate.close();
            } catch (IOException e) {
               throw activeTimeout.exit() ? activeTimeout.access$newTimeoutException(e) : e;
            }
         } catch (Throwable e) {
            activeTimeout.exit();
            throw e;
         }

         if (activeTimeout.exit()) {
            throw activeTimeout.access$newTimeoutException(null);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public String toString() {
      return "AsyncTimeout.sink(" + this.sink + ')';
   }

   public AsyncTimeoutSink(AsyncTimeout timeout, Sink sink) {
      this.timeout = timeout;
      this.sink = sink;
   }

   /**
    * T is inferred as RuntimeException at each call site and erased at run time, so the cast never
    * fails and any Throwable leaves unchanged; the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
