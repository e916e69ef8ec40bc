/*
 * Lets one Runnable class carry several deferred actions: type selects the action, and run() casts
 * first and second to whatever that action needs. Case 0 logs a policy violation and then throws
 * it. Case 1 reports an event along with a button text. Case 2 passes an Intent to a handler. Any
 * other value stores a payload list in a view model and sets its state to success.
 */
package io.app.core;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

public final class ActionRunnable implements Runnable {
	// Selects which action run() performs.
	public final int type;
	public final Object first;
	public final Object second;

	/**
	 * The arguments come in the order (first, second, type), so the selector comes last and not in
	 * field order.
	 */
	public ActionRunnable(Object obj, Object obj2, int i) {
		this.type = i;
		this.first = obj;
		this.second = obj2;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.type) {
			case 0:
				String str = (String) this.first;
				PolicyViolation violation = (PolicyViolation) this.second;
				NullChecks.checkParameterNotNull(violation, "$violation");
				Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
				// The exception leaves run() on whichever thread runs this object, so the
				// violation is logged first to keep a record of it.
				throw violation;
			case 1:
				String str2 = (String) this.first;
				String str3 = (String) this.second;
				NullChecks.checkParameterNotNull(str2, "$queriedEvent");
				NullChecks.checkParameterNotNull(str3, "$buttonText");
				EventReporter.INSTANCE.report(str2, str3, new float[0]);
				return;
			case 2:
				((IntentHandler) this.first).handle((Intent) this.second);
				return;
			default:
				CategoryActivityVM categoryActivityVM = (CategoryActivityVM) this.first;
				ArrayList arrayList = (ArrayList) this.second;
				int i2 = CategoryActivityVM.DEFAULT_STATE;
				NullChecks.checkParameterNotNull(categoryActivityVM, "this$0");
				NullChecks.checkParameterNotNull(arrayList, "$templatePayloads");
				MutableFlag<ArrayList<TemplatePayload>> mutableFlag = categoryActivityVM.categories;
				NullChecks.checkNotNull(mutableFlag);
				mutableFlag.setValue(arrayList);
				categoryActivityVM.setState("STATE_SUCCESS", null);
				return;
		}
	}
}
