/*
 * Checkbox listener that checks its view model is non-null and then stores each new checked state
 * as the view model's SocialMedia toggle.
 */
package io.app.core;

import android.widget.CompoundButton;

public final class SocialMediaToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleViewModel viewModel;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ToggleViewModel yo = viewModel;
        int ignored = SocialMediaConstants.ignored;
        Intrinsics.checkNotNullParameter(yo, "$vm");
        yo.setToggle(SocialMediaKind.SocialMedia, z);
    }

    public SocialMediaToggleListener(ToggleViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
