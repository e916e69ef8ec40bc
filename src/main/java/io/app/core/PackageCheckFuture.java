/*
 * Builds a ListenableFuture by a recipe chosen by kind. Kind 0 maps another provider's future
 * through FutureMapper on the default executor. Any other kind checks packageName and packageInfo,
 * maps the result with SignatureMapper, and recovers from any Throwable through ErrorRecovery,
 * both on the given executor.
 */
package io.app.core;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class PackageCheckFuture implements FutureProvider {
   public final Object packageName;
   public final Object source;
   public final Object executor;
   public final Object packageInfo;
   public final int kind;

   @Override
   public final ListenableFuture call() {
      ListenableFuture transform;
      switch (kind) {
         case 0:
            transform = Futures.transform(((FutureProvider) source).call(), new FutureMapper(this, 2), DefaultExecutor.EXECUTOR);
            break;
         default:
            final ListenableFuture resultFuture =
                Futures.transform(((PackageChecker) source).check((String) packageName, (PackageInfo) packageInfo), SignatureMapper.MAPPER, (Executor) executor);
            transform = Futures.catching(resultFuture, Throwable.class, new ErrorRecovery(this), (Executor) executor);
      }
      return transform;
   }

   /**
    * Fields are stored as Object and cast in call(), so the arguments must have the types that
    * kind needs.
    */
   public PackageCheckFuture(Object packageManager, Object executor, Object packageName, Object packageInfo, int kind) {
      this.kind = kind;
      this.source = packageManager;
      this.executor = executor;
      this.packageName = packageName;
      this.packageInfo = packageInfo;
   }
}
