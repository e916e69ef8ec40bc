package io.app.core;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Made by the editor's text tile on each load: closes the keyboard a text field left open. */
public final class ActivityHelper {
    public ActivityHelper(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
    }
}
