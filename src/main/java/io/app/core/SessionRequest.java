package io.app.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference0Impl;

public class SessionRequest extends PropertyReference0Impl  {

	public SessionRequest(ClassProvider controller, String id, String url) {
		// The owner class is the one the controller reports through getViewClass().
		super(CallableReference.NO_RECEIVER, controller.getViewClass(), id, url, 0);
	}
}
