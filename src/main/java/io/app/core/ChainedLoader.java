/*
 * Starts a shared load at most once per LoaderState and chains each caller's request onto its
 * result. The state's lock guards the started flag, so two concurrent calls cannot both begin the
 * tracker or register the dispatch listener. Every call, first or later, then chains a RequestTask
 * for its own request onto that same shared result and runs it on the given executor.
 */
package io.app.core;

import java.util.concurrent.Executor;

public final class ChainedLoader implements AsyncTransform {
   public Executor executor;
   public LoaderState state;

   public ChainedLoader(Executor executor, LoaderState state) {
      this.executor = executor;
      this.state = state;
   }

   @Override
   public final FutureResult apply(Object value) {
      RequestData request = (RequestData) value;
      LoaderStateBase current = this.state;
      SettableResult result;
      synchronized(current.lock) {
         // Only the first call starts the underlying work
         if (!current.started) {
            current.started = true;
            // Only the starting call's request is stored in the state; later requests reach the
            // work only through their own RequestTask.
            current.request = request;
            current.tracker.begin();
            current.result.listeners.addListener(new DispatchRunnable(current, 3), SharedExecutors.INSTANCE);
         }

         result = current.result;
      }

      return FutureUtils.chain(result, new RequestTask(request, 1), this.executor);
   }
}
