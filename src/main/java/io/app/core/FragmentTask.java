package io.app.core;

import android.widget.Toast;

import com.evnovik.typography.R;

/**
 * Run on the UI thread by the text panel's template load (EffectLoadTask) when the template of
 * the panel's effectId is not in the database (kind 5): says something went wrong.
 */
public final class FragmentTask implements Runnable {
    public final EditPanelFragment fragment;
    public final int kind;

    public FragmentTask(EditPanelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.sww) + fragment.effectId, Toast.LENGTH_LONG).show();
        }
    }
}
