package io.app.core;

public class SessionRequest extends ReferenceBase  {

	public SessionRequest(ClassProvider controller, String id, String url) {
		// controller must be a ClassBasedProvider, otherwise the cast throws.
		super(CallableReference.NoReceiver.INSTANCE, ((ClassBasedProvider) controller).getViewClass(), id, url, 0);
	}
}
