package io.app.core;

/**
 * Shared provider whose get() returns the current value of SessionStore.INSTANCE on each call.
 */
public final class SessionProvider implements Provider {
	public static final SessionProvider INSTANCE = new SessionProvider();

	@Override // Provider
	public final Object get() {
		// Reading the field makes sure its class is initialized.
		SessionState sessionState = SessionStates.DEFAULT;
		return SessionStore.INSTANCE.current().value();
	}
}
