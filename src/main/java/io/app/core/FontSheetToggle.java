/*
 * Reacts to a toggle in the edit panel. Turning it on fully expands the host's typeface bottom
 * sheet if the sheet is half expanded. Turning it off takes focus from the font search field. Both
 * host fields must be set before a toggle arrives; otherwise Kotlin's uninitialized-property
 * exception is thrown.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class FontSheetToggle implements ToggleListener {
    public final EditPanelFragment host;

    @Override
    public void onToggle(boolean enabled) {
        if (enabled) {
            BottomSheetBehavior typefaceSheet = this.host.typefaceSheet;
            if (typefaceSheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bsbTypeface");
                throw null;
            } else if (typefaceSheet.getState() == 6) {
                if (typefaceSheet != null) {
                    typefaceSheet.setState(3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bsbTypeface");
                    throw null;
                }
            }
        } else {
            EditText editText = this.host.fontSearchField;
            if (editText != null) {
                editText.clearFocus();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fontsET");
                throw null;
            }
        }
    }

    public FontSheetToggle(EditPanelFragment $outer) {
        this.host = $outer;
    }
}
