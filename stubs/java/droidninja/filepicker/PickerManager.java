// Stand-in for droidninja.filepicker's PickerManager (FilePicker library not served by any
// registry): the picker's static selection settings, which the app resets before each launch of
// FilePickerActivity (no earlier selections, at most maxCount items, images and/or videos).
package droidninja.filepicker;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class PickerManager {
    public static final PickerManager INSTANCE = new PickerManager();

    public static final ArrayList<Uri> selectedPhotos = new ArrayList<>();
    public static final ArrayList<Uri> selectedFiles = new ArrayList<>();
    public static final LinkedHashSet<String> fileTypes = new LinkedHashSet<>();
    public static int maxCount = -1;
    public static boolean showImages = true;
    public static boolean showVideos = false;

    private PickerManager() {
    }
}
