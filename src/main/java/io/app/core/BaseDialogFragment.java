package io.app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The app's dialog fragments (AssetDownloadDialog, RenderingDialogFragment): DialogFragment's show and dismiss under the names they call. */
public abstract class BaseDialogFragment extends DialogFragment {
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        dismissInternal(allowStateLoss, fromOnDismiss, immediate);
    }

    /** DialogFragment's dismiss with its three flags (its own dismissInternal is private): allowing a lost state, at once, or through a transaction. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else if (immediate) {
            dismissNow();
        } else {
            dismiss();
        }
    }
}
