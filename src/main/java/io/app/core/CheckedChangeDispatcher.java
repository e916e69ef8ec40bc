package io.app.core;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Chip group handlers of the background panel, chosen by which. 4: a checked video category
 * starts a new stock video search for it.
 */
public final class CheckedChangeDispatcher implements ChipGroup.OnCheckedChangeListener {
    public final BackgroundPanelFragment fragment;
    public final int which;

    public CheckedChangeDispatcher(BackgroundPanelFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        if (which != 4) {
            return;
        }
        Chip chip = group.findViewById(checkedId);
        if (chip == null) {
            return;
        }
        fragment.loadVideoList(VideoLoader.searchUrl(chip.getText().toString()));
    }
}
