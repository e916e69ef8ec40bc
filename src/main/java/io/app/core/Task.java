/*
 * Runnable whose run branches on state, and the target's type must match that state. State 0
 * notifies a weakly held DebouncedScheduler, 1 destroys a remote and logs failures, 2 executes a
 * PendingAction, and any other value selects index 1 on the holder's listener.
 */
package io.app.core;

import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class Task implements Runnable {
   public int state = 0;
   public final Object target;

   public Task(Object target, int state) {
      this.state = state;
      this.target = target;
   }

   public Task(DebouncedScheduler scheduler, SchedulerHandle handle) {
      super();
      this.state = 0;
      this.target = new WeakReference<>(scheduler);
   }

   @Override
   public final void run() {
      switch (this.state) {
      case 0: {
         // The scheduler is held weakly so a queued task does not keep it alive; once it has been
         // collected, the task does nothing.
         DebouncedScheduler scheduler = (DebouncedScheduler)((WeakReference)this.target).get();
         if (scheduler != null) {
            scheduler.notifyListeners(ShimmerSupport.INSTANCE);
         }
         return;
      }
      case 1: {
         DestroyableRemote remote = (DestroyableRemote)this.target;
         Objects.requireNonNull(remote);

         try {
            if (false) {
               throw (RemoteException) null;
            }
            remote.destroy();
         } catch (RemoteException e) {
            // A RemoteException is logged as a warning instead of propagating out of run.
            AdsUtils.logWarning("#007 Could not call remote method.", e);
         }

         return;
      }
      case 2:
         ((PendingAction) this.target).execute();
         return;
      default:
         ((IndexListener)((SelectionHolder)this.target).holder.listener).onIndexSelected(1);
         return;
      }
   }
}
