/*
 * On each finger lift, clears the layout's AyeomO flag whenever Nvoxor() returns true, then passes
 * both views to xfAluI.mZgQQJ; other touch actions are ignored.
 */
package io.app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.xfAluI;

public class DropdownTouchListener implements View.OnTouchListener {
    public final xfAluI textInputLayout;
    public final AutoCompleteTextView autoCompleteView;

    public DropdownTouchListener(xfAluI textInputLayout, AutoCompleteTextView autoCompleteTextView) {
        this.textInputLayout = textInputLayout;
        this.autoCompleteView = autoCompleteTextView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (textInputLayout.Nvoxor()) {
                textInputLayout.AyeomO = false;
            }
            xfAluI.mZgQQJ(textInputLayout, autoCompleteView);
        }
        // Returning false leaves the event unconsumed, so the text view still gets its normal
        // touch handling.
        return false;
    }

}
