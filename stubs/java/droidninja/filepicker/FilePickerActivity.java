// Stand-in for droidninja.filepicker's FilePickerActivity (FilePicker library not served by any
// registry). It opens the system document picker and hands the chosen Uris back the way the
// library does: MEDIA_PICKER (17) results under "SELECTED_PHOTOS", DOC_PICKER (18) under
// "SELECTED_DOCS".
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;

public class FilePickerActivity extends Activity {
    private static final int REQUEST_SYSTEM_PICKER = 4711;

    private int pickerType = FilePickerConst.MEDIA_PICKER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getIntent();
        if (launch != null) {
            pickerType = launch.getIntExtra(FilePickerConst.EXTRA_PICKER_TYPE, FilePickerConst.MEDIA_PICKER);
        }
        if (savedInstanceState != null) {
            return;
        }
        // Unlike the library, which shows its own photo and document lists and honours
        // PickerManager's settings such as max count and file types, this stub hands off to the
        // system document picker and ignores those settings.
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (pickerType == FilePickerConst.DOC_PICKER) {
            // The document picker here offers only audio files.
            pick.setType("audio/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
        }
        try {
            startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
        } catch (RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            String key = pickerType == FilePickerConst.DOC_PICKER
                    ? FilePickerConst.KEY_SELECTED_DOCS : FilePickerConst.KEY_SELECTED_MEDIA;
            result.putParcelableArrayListExtra(key, picked);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
