// Stand-in for com.github.dhaval2404:imagepicker's ImagePicker (ImagePicker library not served by
// any registry). Builder.start(requestCode) opens the system gallery for an image, with the
// activity's onActivityResult getting the result (data.getData() is the image's Uri) under
// requestCode, as the library's does. The crop ratio is kept but no crop screen is shown.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static final class Builder {
        private final Activity activity;
        public ImageProvider source = ImageProvider.BOTH;
        public float cropX;
        public float cropY;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop(float x, float y) {
            this.cropX = x;
            this.cropY = y;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
