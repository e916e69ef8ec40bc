/*
 * Runs one remote call through a RemoteExecutor and reports its outcome into a CompletionToken.
 * execute passes the request's client and the token to the executor. Runtime exceptions and
 * RemoteExceptions become errors on the token, the latter mapped to a Status first, while
 * DeadObjectException goes back to the caller. The feature flags reported to the framework come
 * straight from the executor. registerListener records the token in the config's pending map and
 * attaches a completion listener.
 */
package io.app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class RemoteTaskCall<ResultT> extends TaskImpl {
   public final CompletionToken<ResultT> taskSource;
   public final RemoteExecutor<ApiSpec.Client, ResultT> executor;
   public final SubscriptionHub featureFilter;

   @Override
   public final boolean shouldAutoResolve(ChannelRequest<?> request) {
      return this.executor.autoResolveMissingFeatures;
   }

   @Override
   public final FeatureType[] getRequiredFeatures(ChannelRequest<?> request) {
      return this.executor.requiredFeatures;
   }

   @Override
   public final void onFailure(Status status) {
      CompletionToken<ResultT> token = this.taskSource;
      // Fails with a NullPointerException before any error is set if featureFilter is null; its
      // value is otherwise not used here.
      Objects.requireNonNull(this.featureFilter);
      token.trySetError(StatusUtils.fromStatus(status));
   }

   @Override
   public final void onException(Exception e) {
      this.taskSource.trySetError(e);
   }

   @Override
   public final void execute(ChannelRequest<?> request) throws RemoteException {
      try {
         this.executor.run(request.client, this.taskSource);
      } catch (RuntimeException e) {
         this.taskSource.trySetError(e);
      } catch (DeadObjectException e) {
         // A dead remote object is rethrown rather than recorded; this catch must stay above the
         // RemoteException one, because DeadObjectException is a subclass and would otherwise be
         // mapped to a Status.
         throw e;
      } catch (RemoteException e) {
         Status status = ExceptionMapper.toStatus(e);
         CompletionToken<ResultT> token = this.taskSource;
         Objects.requireNonNull(this.featureFilter);
         token.trySetError(StatusUtils.fromStatus(status));
      }

   }

   @Override
   public final void registerListener(TaskConfig taskConfig, boolean b) {
      // Stores the token with flag b in the config's pending map, then adds a listener built from
      // the same config and token with the constant 3.
      taskConfig.pendingTasks.put(this.taskSource, b);
      this.taskSource.task.addCompletionListener(new ReedSolomonEncoder(taskConfig, this.taskSource, 3, null));
   }

   public RemoteTaskCall(int i, RemoteExecutor<ApiSpec.Client, ResultT> executor, CompletionToken<ResultT> taskCompletionSource, SubscriptionHub f) {
      super(i);
      this.taskSource = taskCompletionSource;
      this.executor = executor;
      this.featureFilter = f;
      // Mode 2 cannot be combined with an executor that auto-resolves missing features, so such a
      // call fails at construction.
      if (i == 2 && executor.autoResolveMissingFeatures) {
         throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      }
   }
}
