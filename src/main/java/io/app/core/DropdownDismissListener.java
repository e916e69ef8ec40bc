/*
 * When the popup closes, it sets the dropdown's AyeomO flag and stores the current wall-clock
 * milliseconds in JDk58H. It then calls xfAluI.mCAZe4 on the dropdown with false.
 */
package io.app.core;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.xfAluI;

public class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final xfAluI dropdown;

    public DropdownDismissListener(xfAluI dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public void onDismiss() {
        dropdown.AyeomO = true;
        dropdown.JDk58H = System.currentTimeMillis();
        xfAluI.mCAZe4(dropdown, false);
    }
}
