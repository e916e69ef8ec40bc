/*
 * Forwards each checked-state change of a CompoundButton to the feedback view model. It sets the
 * FeatureIsMissing reason flag when the button is checked and clears it when unchecked.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

public final class ViewModelCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final ExitFeedbackViewModel viewModel;

	public ViewModelCheckListener(ExitFeedbackViewModel vm) {
		viewModel = vm;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		ExitFeedbackViewModel vm = viewModel;

		int intValue = FeedbackConstants.FLAG;
		Intrinsics.checkNotNullParameter(vm, "$vm");
		vm.setReasonFlag(FeedbackReason.FeatureIsMissing, checked);
	}
}
