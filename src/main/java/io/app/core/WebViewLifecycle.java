/*
 * Lifecycle hook that destroys the holder's ad web view on destroy and does nothing on init or
 * detach.
 */
package io.app.core;

import android.content.Context;

public final class WebViewLifecycle implements LifecycleHook {

    public  final WebViewHolder holder;

    public WebViewLifecycle(WebViewHolder multiple) {
        this.holder = multiple;
    }

    /**
     * holder.view is cast to AdWebView, so it must hold one by the time destroy runs, or a
     * ClassCastException follows.
     */
    @Override
     public final void onDestroy(Context context) {
        ((AdWebView) this.holder.view).destroy();
    }
    @Override

    public final void onInit(Context context) { }
    
    @Override

    public final void onDetach(Context context) { }
  
}
