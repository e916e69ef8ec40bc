/*
 * Ties an ItemProvider's place in a ProviderRegistry to lifecycle events. The event AyeomO derives
 * from the stored event adds it, the one JohO2N derives removes it, and ON_DESTROY removes it
 * through the registry's remove method. Adding to or removing from providers also runs
 * onInvalidate.
 */
package io.app.core;

import androidx.lifecycle.OnBs6V;
import androidx.lifecycle.V9qqsw;

import java.util.Objects;

public final class LifecycleObserverAdapter implements V9qqsw {
    public final ProviderRegistry manager;
    public final OnBs6V.IgsveN event;
    public final ItemProvider observer;

    @Override
    public final void JDk58H(Event2 source, OnBs6V.xfAluI exitEvent) {

        ProviderRegistry mgr = this.manager;
        OnBs6V.IgsveN event = this.event;
        ItemProvider observer = this.observer;
        Objects.requireNonNull(mgr);

        if (exitEvent == OnBs6V.xfAluI.AyeomO(event)) {
            mgr.providers.add(observer);
            mgr.onInvalidate.run();
        } else if (exitEvent == OnBs6V.xfAluI.ON_DESTROY) {
            mgr.remove(observer);
        } else if (exitEvent == OnBs6V.xfAluI.JohO2N(event)) {
            mgr.providers.remove(observer);
            mgr.onInvalidate.run();
        }
    }

    public LifecycleObserverAdapter(ProviderRegistry manager2, OnBs6V.IgsveN event2, ItemProvider observer2) {
        this.manager = manager2;
        this.event = event2;
        this.observer = observer2;
    }
}
