/*
 * Interrupts the thread that created it once a coroutine Job starts cancelling, and lets that
 * thread end the arrangement itself. The owner constructs it, calls attach to register it as the
 * job's handler, does its work, then calls cancel. A compare-and-set on one state field decides
 * which side wins: cancel moves running to finished and disposes the handle, while invoke moves
 * running to interrupting, interrupts the owner, then marks it interrupted.
 */
package io.app.core;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableJob implements Function1 {
   public final Job scope;
   // 0 = running, 1 = finished, 2 = interrupting, 3 = interrupted
   private volatile int _state;
   public DisposableHandle handle;
   public final Thread ownerThread;
   /**
    * Performs the atomic compare-and-set on _state, so that field must stay a volatile int with
    * this exact name.
    */
   public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableJob.class, "_state");

   public CancellableJob(Job scope) {
      this.scope = scope;
      this._state = 0;
      this.ownerThread = Thread.currentThread();
   }

   @Override
   public Object invoke(Object arg) {
      Throwable cause = (Throwable) arg;
      while(true) {
         int state = this._state;
         switch(state) {
         case 0:
            if (!STATE_UPDATER.compareAndSet(this, state, 2)) {
               break;
            }

            this.ownerThread.interrupt();
            this._state = 3;
         case 1:
         case 2:
         case 3:
            return Unit.INSTANCE;
         default:
            this.illegalState(state);
            throw null;
         }
      }
   }

   public final void cancel() {
      while(true) {
         int state = this._state;
         switch(state) {
         case 0:
            if (!STATE_UPDATER.compareAndSet(this, state, 1)) {
               break;
            }

            DisposableHandle handle = this.handle;
            if (handle != null) {
               handle.dispose();
            }

            return;
         case 1:
         default:
            this.illegalState(state);
            throw null;
         // State 2 means invoke sits between its CAS and storing 3, so cancel spins until the
         // interrupt has been sent.
         case 2:
            // wait until the interrupt has been delivered
            break;
         case 3:
            // Clears the calling thread's interrupt status so the interrupt sent by invoke does
            // not outlive cancel.
            Thread.interrupted();
            return;
         }
      }
   }

   public final void attach() {
      // Passing true, true asks for the handler when cancelling begins, and right away on this
      // thread if the job is already cancelling.
      this.handle = this.scope.invokeOnCompletion(true, true, this);

      while(true) {
         int state = this._state;
         switch(state) {
         case 0:
            if (STATE_UPDATER.compareAndSet(this, state, 0)) {
               return;
            }
            break;
         case 2:
            return;
         case 3:
            return;
         default:
            this.illegalState(state);
            throw null;
         }
      }
   }

   public final Void illegalState(int state) {
      String message = "Illegal state " + state;
      throw new IllegalStateException(message.toString());
   }
}
