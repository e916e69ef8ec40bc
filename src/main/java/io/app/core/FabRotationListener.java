/*
 * Pre-draw hook that keeps the floating button's cached rotation in step with its view.
 */
package io.app.core;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl floatingButton;

    public FabRotationListener(FloatingActionButtonImpl floatingButton) {
        this.floatingButton = floatingButton;
    }

    @Override
    public boolean onPreDraw() {
        FloatingActionButtonImpl fab = floatingButton;
        float currentRotation = fab.view.getRotation();
        // Work runs only on a change, e.g. cached 0 and view 90 stores 90 and calls
        // updateFromViewRotation once.
        if (fab.rotation != currentRotation) {
            fab.rotation = currentRotation;
            fab.updateFromViewRotation();
        }
        // Returning true lets the current draw pass proceed.
        return true;
    }
}
