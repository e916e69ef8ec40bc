/*
 * Keeps the shown background image's alpha and the template's stored opacity in step with the
 * opacity bar. Only progress changes act; touch start and stop do nothing.
 */
package io.app.core;

import android.widget.SeekBar;

/** The image opacity bar: progress 0 to 100 is the image's alpha, kept raw in the template. */
public final class ImageOpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final ImagePickerController controller;

    public ImageOpacityListener(ImagePickerController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress 0 to 100 onto alpha 0.0 to 1.0, so 40 gives 0.4. Changes made in code
        // apply too, since fromUser is not checked.
        controller.imageView.setAlpha(progress / 100f);
        if (controller.template != null) {
            // The template keeps the raw progress (40, not 0.4). With no template set, only the
            // view changes.
            controller.template.getImageBgMeta().setOpacity(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
