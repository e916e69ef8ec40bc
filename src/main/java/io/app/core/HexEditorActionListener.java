/*
 * Drops focus from the HexEditor's hex text field when the user confirms from the keyboard. It
 * returns false, so the action stays unconsumed and default handling still runs.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public final class HexEditorActionListener implements TextView.OnEditorActionListener {
    public final HexEditor owner;

    public HexEditorActionListener(HexEditor hexEditor) {
        this.owner = hexEditor;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HexEditor editor = this.owner;
        Intrinsics.checkNotNullParameter(editor, "this$0");
        // i is an IME action id; a hardware Enter arrives as IME_NULL with a key event
        if (i != EditorInfo.IME_NULL || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            EditText hexET = editor.hexET;
            // hexET is set after the listener is built; an action that arrives before that throws
            // UninitializedPropertyAccessException.
            if (hexET == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hexET");
                throw null;
            }
            hexET.clearFocus();
        }
        return false;
    }
}
