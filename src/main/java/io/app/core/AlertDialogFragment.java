package io.app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

/**
 * A dialog fragment that shows a supplied dialog, or an empty AlertDialog
 * when none has been supplied.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Dialog to show. If not supplied, a default AlertDialog is created.
     */
    public Dialog dialog;

    /**
     * Built from the host activity the first time it is needed, then reused on later calls.
     */
    public Dialog defaultDialog;

    public DialogInterface.OnCancelListener cancelListener;


    /**
     * @param bundle any Bundle state for the dialog
     * @return the supplied dialog, or the default one if none is set
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final Dialog dialog = this.dialog;

        // Simplest default implementation.
        if (dialog == null) {
            // With no supplied dialog, the fragment is told not to show a dialog itself. The
            // default dialog is still returned.
            setShowsDialog(false);
            if (defaultDialog == null) {
                final Activity activity = getActivity();
                // Throws NullPointerException if the fragment is not attached to an activity when
                // the default dialog is first needed.
                Objects.requireNonNull(activity, "null reference");
                defaultDialog = new AlertDialog.Builder(activity).create();
            }
            return defaultDialog;
        }
        return dialog;
    }

    /**
     * Forwards the cancel call to the cancelListener, if one is set.
     *
     * @param dialogInterface the dialog that was cancelled
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The field is read once into a local, so the null check and the call see the same
        // listener.
        final DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
