/*
 * Sends a status request to the connected client's service and reports the outcome through a
 * StatusCallback bound to this operation.
 */
package io.app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class OmidStatusOperation extends ResultOperation {
   public OmidStatusOperation(ApiClientHandle client) {
      super(client);
   }

   @Override
   public final void doExecute(ApiDefinition.Client client) throws RemoteException {
      ClientRequest request = (ClientRequest) client;
      ((StatusService) request.getService()).requestStatus(new StatusCallback(this), request.config);
   }

   @Override
   public final Result3 createResultFromStatus(Status status) {
      // The Status itself serves as the result, so nothing is wrapped.
      return status;
   }
}
