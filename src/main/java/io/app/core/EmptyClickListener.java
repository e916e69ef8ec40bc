package io.app.core;

import android.view.View;

/** A snackbar action that does nothing (the loading message's). */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public void onClick(View view) {
    }
}
