/*
 * Lets one OnClickListener class serve several views: type picks the action, and target is cast to
 * the object that action needs. Case 1 logs an analytics event with one boolean parameter and then
 * opens the purchase screen from the home activity. Case 2 acts on a snackbar. Any other value
 * dismisses a rendering dialog with all three flags false.
 */
package io.app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.HomeActivity;
import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

public final class ClickHandler implements View.OnClickListener {
	// Selects which action onClick() performs.
	public final int type;
	public final Object target;

	/**
	 * The arguments come in the order (target, type). target must be the class that the chosen
	 * case casts to, or onClick() throws ClassCastException.
	 */
	public ClickHandler(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				androidx.media3.ui.IgsveN.US2fMa((androidx.media3.ui.IgsveN) this.target, view);
				return;
			case 1:
				HomeActivity homeActivity = (HomeActivity) this.target;
				int i = HomeActivity.STABILITY;
				NullChecks.checkParameterNotNull(homeActivity, SessionTracker.decode(4189063600566380459L));
				Bundle bundle = new Bundle();
				bundle.putBoolean(SessionTracker.decode(4189063570501609387L), true);
				FirebaseAnalytics firebaseAnalytics = homeActivity.firebaseAnalytics;
				NullChecks.checkNotNull(firebaseAnalytics);
				firebaseAnalytics.logEvent(SessionTracker.decode(4189063463127426987L), bundle);
				homeActivity.startActivity(new Intent(homeActivity, ProPurchaseActivity.class));
				return;
			case 2:
				BaseTransientBottomBar snackbar = (Snackbar) this.target;
				int i2 = EditPanelFragment.DEFAULT_FONT_TYPE;
				NullChecks.checkParameterNotNull(snackbar, "$this_run");
				snackbar.ucbg53(3);
				return;
			default:
				RenderingDialogFragment renderingDialogFragment = (RenderingDialogFragment) this.target;
				int i3 = RenderingDialogFragment.defaultFlag;
				NullChecks.checkParameterNotNull(renderingDialogFragment, "this$0");
				renderingDialogFragment.dismissDialog(false, false, false);
				return;
		}
	}
}
