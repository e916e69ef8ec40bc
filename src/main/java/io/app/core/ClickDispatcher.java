/*
 * Handles a click on the background panel when which is 1, and does nothing for any other value.
 * It opens a dialog holding a one-line upper-case text field, filled with the panel's current
 * solid colour. On OK it parses the entered text, checks the solid chip, applies the colour as the
 * background and writes it back into selectedSolidColor.
 */
package io.app.core;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Click handlers of the background panel, chosen by which. 1: the solid colour card opens the
 * colour entry (a hex field, see HexEditor); a valid colour becomes the solid background.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final BackgroundPanelFragment fragment;
    public final int which;

    public ClickDispatcher(BackgroundPanelFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which != 1) {
            return;
        }
        final BackgroundPanelFragment panel = fragment;
        EditText hexField = new EditText(panel.requireContext());
        hexField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        hexField.setSingleLine(true);
        // %08X prints all 32 bits of the ARGB int, so opaque white appears as #FFFFFFFF, which is
        // the #AARRGGBB form Color.parseColor reads back.
        hexField.setText(String.format("#%08X", panel.selectedSolidColor));
        final HexEditor hexEditor = new HexEditor(hexField);
        new AlertDialog.Builder(panel.requireContext())
                .setView(hexField)
                .setPositiveButton(android.R.string.ok, (dialog, button) -> {
                    int color;
                    try {
                        // Text that parseColor cannot read shows the exception's message and
                        // returns before the chip, background or stored colour change.
                        color = Color.parseColor(hexEditor.hexET.getText().toString().trim());
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        Toast.makeText(panel.requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    panel.updateChipSelection(com.evnovik.typography.R.id.chip_solid);
                    panel.setSolidBackground(color);
                    // Stored last, so the next dialog opens filled with the colour just applied.
                    panel.selectedSolidColor = color;
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
