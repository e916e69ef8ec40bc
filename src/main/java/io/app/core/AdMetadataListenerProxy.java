/*
 * A binder proxy that forwards metadata-change callbacks to a remote listener, which is identified
 * by the interface descriptor passed to the base class.
 */
package io.app.core;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends BinderProxyBase implements AdMetadataListener {
  @Override
  public final void onAdMetadataChanged() {
    super.transactOneway(1, obtainData());
  }

  public AdMetadataListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
  }
}
