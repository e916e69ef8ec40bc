package io.app.core;

import android.widget.EditText;

/**
 * Hex colour entry of the background colour picker: holds the hex field; Enter clears its focus
 * (HexEditorActionListener).
 */
public class HexEditor {
    public EditText hexET;

    public HexEditor(EditText hexET) {
        this.hexET = hexET;
        hexET.setOnEditorActionListener(new HexEditorActionListener(this));
    }
}
