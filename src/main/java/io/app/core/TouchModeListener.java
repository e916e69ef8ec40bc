/*
 * Forwards touch mode changes on an AndroidComposeView into its mode manager's state, then calls
 * zz.dTrqFh with a value read from the view.
 */
package io.app.core;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import io.app.core.eh2;
import io.app.core.gh2;
import io.app.core.sr3;
import io.app.core.zz;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView owner;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.owner = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean z) {
        AndroidComposeView view = this.owner;
        AndroidComposeView.zkZFGr companion = AndroidComposeView.l;
        sr3.pGA6Yp(view, "this$0");
        gh2 modeManager = view.Gh8lbA;
        // Touch mode maps to 1 and any other mode to 2, wrapped in an eh2 before the state value
        // is set.
        int mode = z ? 1 : 2;
        modeManager.ucbg53.setValue(new eh2(mode));
        zz.dTrqFh(view.pfoG9i.US2fMa);
    }
}
