package io.app.core;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle that is permanently resumed. Observers receive create, start and resume at once when
 * added.
 */
public final class GlobalLifecycleObserver extends Lifecycle {
   public static final LifecycleOwnerHandle owner;
   public static final GlobalLifecycleObserver INSTANCE = new GlobalLifecycleObserver();

   static {
      // This owner is what every observer callback receives.
      owner = GlobalLifecycleOwnerHolder.owner;
   }

   @Override
   public void addObserver(LifecycleListener listener) {
      // Only DefaultLifecycleListener instances are accepted, and any other listener throws
      // IllegalArgumentException.
      if (listener instanceof DefaultLifecycleListener) {
         DefaultLifecycleListener defaultListener = (DefaultLifecycleListener) listener;
         LifecycleOwnerHandle handle = owner;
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
   public void removeObserver(LifecycleListener listener) {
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
