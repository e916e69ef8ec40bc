/*
 * Shows the settings bars of the button checked in a text card's toggle group, hiding the others.
 * It reads the three bar containers through the AddTextController's binding each time a button is
 * checked.
 */
package io.app.core;

import android.view.View;

import com.evnovik.typography.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** A text card's option buttons: position, rotation or transparency shows its bars. */
public final class FontResolver implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AddTextController controller;

    public FontResolver(AddTextController controller) {
        this.controller = controller;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Uncheck events are ignored, so a button being released does not hide the bars that the
        // newly checked button shows.
        if (!isChecked) {
            return;
        }
        TextControlBinding binding = controller.binding;
        // An id matching none of the three buttons hides all three containers.
        binding.positionContainer.setVisibility(checkedId == R.id.ic_position ? View.VISIBLE : View.GONE);
        binding.rotationContainer.setVisibility(checkedId == R.id.ic_rotation ? View.VISIBLE : View.GONE);
        binding.transparencyContainer.setVisibility(checkedId == R.id.ic_opacity ? View.VISIBLE : View.GONE);
    }
}
