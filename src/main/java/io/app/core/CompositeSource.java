/*
 * Passes every handler call on to a fixed array of child handlers, in array order. deliver stores
 * the caller's callback and then delivers the message to each child with its own ChildCallback.
 * openRequest collects one payload per child into a CompositePayload. dispatch expects such a
 * payload and sends part i to child i, so both methods rely on the same child order. reset first
 * rethrows a stored error and then resets each child; close closes each child.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeSource implements ChannelHandler {
   public final ChannelHandler[] sources;
   public final ArrayList<ChannelHandler> sourceList;
   public ChannelError error;
   public int selectedIndex;
   public final Buffer buffer;
   public ResultCallback5 listener;
   public FlowControl flowControl;
   public Object pendingResult;

   @Override
   public final void deliver(final Message tp, final boolean flag, final ResultCallback5 resultStream) {
      this.listener = resultStream;

      for(int index = 0; index < this.sources.length; ++index) {
    	  ChannelHandler ts = this.sources[index];
    	  // Each child gets a callback tagged with its own index so its result can be matched back
    	  // to its slot; the caller's flag is not passed on, and children always receive false.
    	  ChildCallback cb = new ChildCallback(this, index);
    	  ts.deliver(tp, false, cb);
      }

   }

   public CompositeSource(ChannelHandler... ts) {
      this.sources = ts;
      this.sourceList = new ArrayList<>(Arrays.asList(ts));
      this.buffer = new Buffer();
      // Starts at -1, which is outside the range of child indices.
      this.selectedIndex = -1;
   }

   @Override
   public final void reset() {
      try {
         if (this.error != null) {
            throw this.error;
         }

         for (ChannelHandler sourcei: this.sources) {
            sourcei.reset();
         }
      } catch (Throwable thrown) {
         // rethrow throws the caught throwable itself, so checked ones leave unwrapped; its
         // RuntimeException return type only lets this line read as a throw.
         throw rethrow(thrown);
      }

   }

   @Override
   public final void dispatch(Payload q) {
      CompositePayload w = (CompositePayload)q;

      for(int i = 0; i < this.sources.length; ++i) {
         this.sources[i].dispatch(w.parts[i]);
      }
   }

   @Override
   public final Payload openRequest(int i, SegmentQueue w) {
      Payload[] qs = new Payload[this.sources.length];
      for(int c = 0; c < qs.length; ++c) {
         qs[c] = this.sources[c].openRequest(i, w);
      }
      return new CompositePayload(qs);
   }

   @Override
   public final void close() {
      ChannelHandler[] handlers = this.sources;
      int count = handlers.length;

      for(int index = 0; index < count; ++index) {
         ChannelHandler sourcei = handlers[index];
         sourcei.close();
      }
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
