package io.app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evnovik.typography.R;

/**
 * Dialog shown for a pro template to a user without pro: dismiss, or upgrade (handled by the
 * listener, e.g. UpgradeClickHandler, which opens the purchase screen).
 */
public class LockedTemplateDialog extends DialogFragment {
    public interface Listener {
        void onDismiss();

        void onUpgrade();
    }

    public Listener listener;
    /** Told of the dialog's close: the dialog when Upgrade was chosen, null when cancelled. */
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> dismissCallback;

    public LockedTemplateDialog() {
    }

    public LockedTemplateDialog(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.locked_template_title)
                .setMessage(R.string.locked_template_message)
                .setPositiveButton(R.string.upgrade, (dialog, which) -> {
                    if (listener != null) {
                        listener.onUpgrade();
                    }
                    if (dismissCallback != null) {
                        dismissCallback.invoke(this);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    if (dismissCallback != null) {
                        dismissCallback.invoke(null);
                    }
                })
                .create();
    }
}
