/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, when the class
 * loads. It keeps the Method, or null if the lookup throws anything, so any caller has to check
 * for null before invoking it.
 */
package io.app.core;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RemoveOnCancelPolicyHolder {

	public static final Method setRemoveOnCancelPolicyMethod;

	static {
		Method m;
		try {
			m =
				ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
		}
		catch (Throwable e) {
			m = null;
		}
		setRemoveOnCancelPolicyMethod = m;
	}
}
