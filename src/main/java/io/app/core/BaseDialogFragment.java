package io.app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The app's dialog fragments (AssetDownloadDialog): DialogFragment's show and dismiss under the names they call. */
public abstract class BaseDialogFragment extends DialogFragment {
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Dismisses the dialog (allowing a lost state when asked). */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
