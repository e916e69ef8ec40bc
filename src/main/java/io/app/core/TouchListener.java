/*
 * Passes each touch event to the owner's URL interceptor gesture handler when one is set. It
 * returns false, so the event is not consumed and the view still handles it itself.
 */
package io.app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
	public final TouchHost owner;

	public TouchListener(TouchHost owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		UrlInterceptor urlInterceptor = owner.urlInterceptor;
		if (urlInterceptor != null) {
			urlInterceptor.gestureHandler.onTouchEvent(event);
		}
		return false;
	}
}
