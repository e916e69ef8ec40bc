/*
 * Turns a Binder for the named creator class into an INativeAdViewDelegateCreator. A null binder
 * gives null. An object already in this process, registered under the interface descriptor, is
 * returned as it is. Any other binder is wrapped in a NativeAdViewDelegateCreatorProxy.
 */
package io.app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewDelegateCreator extends ClientStub {
    public NativeAdViewDelegateCreator() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        if (iInterfaceQueryLocalInterface instanceof INativeAdViewDelegateCreator) {
            return (INativeAdViewDelegateCreator) iInterfaceQueryLocalInterface;
        }
        return new NativeAdViewDelegateCreatorProxy(iBinder);
    }
}
