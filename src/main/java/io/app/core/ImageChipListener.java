/*
 * Restarts the controller's stock image search whenever a category chip is checked. The grid is
 * cleared and page 1 is loaded for the chip's text.
 */
package io.app.core;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** A checked category chip starts a new stock image search for its text. */
public final class ImageChipListener implements ChipGroup.OnCheckedChangeListener {
    public final ImagePickerController controller;

    public ImageChipListener(ImagePickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        Chip chip = group.findViewById(checkedId);
        // When no chip matches checkedId, the current query and grid stay as they are.
        if (chip == null) {
            return;
        }
        controller.query = chip.getText().toString();
        // The grid is emptied first because ImageLoadListener appends pages to this same list, and
        // old hits would otherwise stay ahead of the new ones.
        controller.images.clear();
        controller.adapter.notifyDataSetChanged();
        controller.imageLoader.applyQuery(controller.query);
        controller.imageLoader.load();
        // ImageLoadListener dismisses this snackbar when the page arrives or fails.
        if (controller.snackbar != null) {
            controller.snackbar.show();
        }
    }
}
