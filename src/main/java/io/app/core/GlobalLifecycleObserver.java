/*
 * A Lifecycle that is always in the RESUMED state, shared through one instance. Adding an observer
 * replays onCreate, onStart and onResume at once with the shared owner. Removing one does nothing,
 * since no later transitions are ever sent.
 */
package io.app.core;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class GlobalLifecycleObserver extends Lifecycle {
   public static final LifecycleOwner owner;
   public static final GlobalLifecycleObserver INSTANCE = new GlobalLifecycleObserver();

   static {
      owner = DefaultObserverHolder.INSTANCE;
   }

   @Override
   public void addObserver(LifecycleObserver listener) {
      // Only DefaultLifecycleObserver is accepted because its callbacks are called directly rather
      // than through event dispatch; anything else throws IllegalArgumentException.
      if (listener instanceof DefaultLifecycleObserver) {
         DefaultLifecycleObserver defaultListener = (DefaultLifecycleObserver) listener;
         LifecycleOwner handle = owner;
         defaultListener.onCreate(handle);
         defaultListener.onStart(handle);
         defaultListener.onResume(handle);
      } else {
         StringBuilder message = new StringBuilder();
         message.append(listener);
         message.append(" must implement androidx.lifecycle.DefaultLifecycleObserver.");
         throw new IllegalArgumentException(message.toString().toString());
      }
   }

   @Override
   public void removeObserver(LifecycleObserver listener) {
   }

   @Override
   public Lifecycle.State getCurrentState() {
      return Lifecycle.State.RESUMED;
   }

   @Override
   public String toString() {
      return "coil.request.GlobalLifecycle";
   }
}
