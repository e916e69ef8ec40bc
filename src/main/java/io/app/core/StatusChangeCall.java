/*
 * Carries one status code and passes it to a listener, which must be an IntEventListener, through
 * onStatusChanged.
 */
package io.app.core;

public final class StatusChangeCall implements ResultHandler {
   public final int status;

   public StatusChangeCall(int status) {
      this.status = status;
   }

   @Override
   public final void accept(Object listener) {
      ((IntEventListener)listener).onStatusChanged(this.status);
   }
}
