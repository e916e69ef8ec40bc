// Stand-in for droidninja.filepicker's FilePickerConst (FilePicker library not served by any
// registry): the extra keys and picker types the app passes to and reads from FilePickerActivity.
package droidninja.filepicker;

public class FilePickerConst {
    public static final String EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE";
    public static final int MEDIA_PICKER = 17;
    public static final int DOC_PICKER = 18;
    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
}
