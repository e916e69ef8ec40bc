/*
 * Client-side Binder proxy for a remote service named by the descriptor passed to BaseProxy. Each
 * method gets a data Parcel from obtainData, writes its arguments in a fixed order and sends it
 * under its own transaction code. Calls that return nothing go through transactAndRecycle, while
 * the rest read their result from the reply of transactWithReply. The argument order and the codes
 * must match the remote side exactly.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class OmidServiceProxy extends BaseProxy implements OmidService {
   public OmidServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.omid.IOmid");
   }

   @Override
   public final boolean isActive(RemoteObject context) {
      Parcel data = this.obtainData();
      ParcelUtils4.writeInterface(data, context);
      Parcel reply = this.transactWithReply(2, data);
      boolean active;
      // The remote side answers with an int, and any non-zero value means true.
      if (reply.readInt() != 0) {
         active = true;
      } else {
         active = false;
      }

      // The reply is recycled once the int has been read, and it is not used after that.
      reply.recycle();
      return active;
   }

   @Override
   public final void sendImpressionEvent(RemoteObject session, RemoteObject view) {
      Parcel data = this.obtainData();
      ParcelUtils4.writeInterface(data, session);
      ParcelUtils4.writeInterface(data, view);
      this.transactAndRecycle(8, data);
   }

   @Override
   public final void sendPartnerInfo(RemoteObject session, RemoteObject view) {
      Parcel data = this.obtainData();
      ParcelUtils4.writeInterface(data, session);
      ParcelUtils4.writeInterface(data, view);
      this.transactAndRecycle(5, data);
   }

   @Override
   public final void startSession(RemoteObject session) {
      Parcel data = this.obtainData();
      ParcelUtils4.writeInterface(data, session);
      this.transactAndRecycle(4, data);
   }

   @Override
   public final void stopSession(RemoteObject session) {
      Parcel data = this.obtainData();
      ParcelUtils4.writeInterface(data, session);
      this.transactAndRecycle(7, data);
   }

   @Override
   public final RemoteObject createAdSession(String version, RemoteObject view, String first, String second, String third, String fourth) {
      Parcel data = this.obtainData();
      data.writeString(version);
      ParcelUtils4.writeInterface(data, view);
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      data.writeString(fourth);
      // The reply goes to RemoteObjects.readFrom, which builds the returned object from it.
      return RemoteObjects.readFrom(this.transactWithReply(9, data));
   }

   @Override
   public final String getVersion() {
      Parcel reply = this.transactWithReply(6, this.obtainData());
      String version = reply.readString();
      reply.recycle();
      return version;
   }
}
