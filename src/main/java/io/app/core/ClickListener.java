package io.app.core;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

/** A text card's colour button: asks for a colour (hex) and gives it to the layer's text. */
public final class ClickListener implements View.OnClickListener {
    public final AddTextController controller;
    public final int kind;

    public ClickListener(AddTextController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditText hex = new EditText(view.getContext());
        hex.setHint("#FFFFFF");
        new AlertDialog.Builder(view.getContext())
                .setView(hex)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        controller.setTextColor(Color.parseColor(hex.getText().toString().trim()));
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        // not a colour: the text keeps its colour
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
