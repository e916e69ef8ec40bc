package io.app.core;

public abstract interface EventListener extends ListenerBase {
	
	/**
	 * Called once for each event, delivered inside its wrapper.
	 */
	public abstract void onEvent(EventWrapper eventwrapper);
}
