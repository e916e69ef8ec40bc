/*
 * Callbacks for a player becoming ready, failing, or changing state.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public interface PlayerCallback {
    void onPlayerReady(LifecycleCallbacks3 player);
    void onPlayerError(Function0<Unit> error);
    void onPlayerStateChanged(LifecycleCallbacks3 player);
}
