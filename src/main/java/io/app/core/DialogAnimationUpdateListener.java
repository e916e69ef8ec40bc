/*
 * On each animation frame, restyles the window of the fragment's renderDialog. It sets a full-size
 * layout and the AppTheme_Slide window animation. While the fragment still has a context, it also
 * sets a colorPrimaryLessLight background and status bar color. The dialog and its window are
 * looked up again before each change and checked non-null each time, so a null renderDialog or a
 * missing window throws instead of being skipped.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.evnovik.typography.R;

public final class DialogAnimationUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    /**
     * This is the fragment whose renderDialog window gets restyled; the listener reads it on each
     * update.
     */
    public final RenderingDialogFragment dialog;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RenderingDialogFragment renderingDialogFragment = this.dialog;
        int flag = RenderingDialogFragment.defaultFlag;
        // A null fragment reference throws here, before any window is touched.
        Intrinsics.checkNotNullParameter(renderingDialogFragment, "this$0");
        AlertDialog renderDialog = renderingDialogFragment.renderDialog;
        Intrinsics.checkNotNull(renderDialog);
        Window window = renderDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        window.setLayout(-1, -1);
        renderDialog = renderingDialogFragment.renderDialog;
        Intrinsics.checkNotNull(renderDialog);
        window = renderDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setWindowAnimations(R.style.AppTheme_Slide);
        Context context = renderingDialogFragment.getContext();
        // Without a context the color resources can't be resolved, so only the layout and the
        // animation style are applied.
        if (context != null) {
            renderDialog = renderingDialogFragment.renderDialog;
            Intrinsics.checkNotNull(renderDialog);
            window = renderDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPrimaryLessLight)));
            renderDialog = renderingDialogFragment.renderDialog;
            Intrinsics.checkNotNull(renderDialog);
            window = renderDialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Integer.MIN_VALUE is the window flag for drawing system bar backgrounds, which
            // setStatusBarColor below relies on to take effect.
            window.addFlags(Integer.MIN_VALUE);
            renderDialog = renderingDialogFragment.renderDialog;
            Intrinsics.checkNotNull(renderDialog);
            window = renderDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryLessLight));
        }
    }

    public DialogAnimationUpdateListener(RenderingDialogFragment renderingDialogFragment, int from, int to) {
        this.dialog = renderingDialogFragment;
    }
}
