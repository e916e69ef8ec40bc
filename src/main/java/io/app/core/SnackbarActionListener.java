/*
 * Click listener for a snackbar's action view: any click dismisses the snackbar given at
 * construction.
 */
package io.app.core;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A snackbar's 'close': dismisses it. */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final int kind;

    public SnackbarActionListener(Snackbar snackbar, int kind) {
        this.snackbar = snackbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored and dismissal goes through the stored snackbar, so each
        // listener serves only that one snackbar.
        snackbar.dismiss();
    }
}
