// Stand-in for com.github.dhaval2404:imagepicker's ImageProvider (ImagePicker library not served
// by any registry): where ImagePicker takes the image from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
