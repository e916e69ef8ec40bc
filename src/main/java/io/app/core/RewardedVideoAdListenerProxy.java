/*
 * Forwards each listener callback to a remote binder. Every method takes a parcel from
 * obtainParcel, writes its argument if it has one, and sends the parcel with its own transaction
 * code. The eight methods use the codes 1 to 8 once each, and these must agree with the numbering
 * on the receiving side.
 */
package io.app.core;

import android.os.IBinder;
import android.os.Parcel;

/* Binder proxy that sends IRewardedVideoAdListener calls as transactions to the remote side. */
public final class RewardedVideoAdListenerProxy extends RemoteInterfaceProxy implements RemoteRewardedVideoListener {
  public RewardedVideoAdListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
  }

  @Override
  public final void onRewardedVideoAdFailedToLoad(int i) {
    Parcel parcel = obtainParcel();
    parcel.writeInt(i);
    transact(7, parcel);
  }

  @Override
  public final void onRewardedVideoAdClosed() {
    transact(4, obtainParcel());
  }

  @Override
  public final void onRewardedVideoAdLoaded() {
    transact(2, obtainParcel());
  }

  @Override
  public final void onRewardedVideoAdOpened() {
    transact(3, obtainParcel());
  }

  @Override
  public final void onRewardedVideoCompleted() {
    transact(8, obtainParcel());
  }

  @Override
  public final void onRewardedVideoStarted() {
    transact(6, obtainParcel());
  }

  @Override
  public final void onRewardedVideoAdLeftApplication(RewardPayload payload) {
    Parcel parcel = obtainParcel();
    // The payload is written through ParcelUtil.writeBinder. The only other argument any method
    // sends is the int in onRewardedVideoAdFailedToLoad.
    ParcelUtil.writeBinder(parcel, payload);
    transact(5, parcel);
  }

  @Override
  public final void onRewardedVideoAdLoadedNotice() {
    transact(1, obtainParcel());
  }
}
