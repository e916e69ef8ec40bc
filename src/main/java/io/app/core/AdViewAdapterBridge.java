/*
 * Forwards a remote ad-loaded event to an adapter listener: the loaded RemoteAd is wrapped twice
 * and handed, with the owning adapter, to that listener's event sink.
 */
package io.app.core;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterBridge extends AdLoadedStub
{
    public final AdCallbacks.Listener callbackHolder;

    public AdViewAdapterBridge(final AdCallbacks.Listener listener) {
        super();
        this.callbackHolder = listener;
    }

    @Override
    public final void onAdLoaded(final RemoteAd remoteAd) {
        final AdCallbacks.Listener listener = this.callbackHolder;
        final RemoteAdWrapper wrapper = new RemoteAdWrapper(remoteAd);
        // The stored listener must be an AbstractAdViewAdapter.OnBs6V and its r3bm7D an
        // AdEventListenerImpl, or these casts throw ClassCastException.
        final AbstractAdViewAdapter.OnBs6V adapterListener = (AbstractAdViewAdapter.OnBs6V) listener;
        final AdEventListener eventListener = adapterListener.r3bm7D;
        final AbstractAdViewAdapter adapter = adapterListener.L7o8s7;
        final AbstractAdViewAdapter.zkZFGr adapterAd = new AbstractAdViewAdapter.zkZFGr(wrapper);
        ((AdEventListenerImpl) eventListener).onAdLoaded(adapter, adapterAd);
    }
}
