package io.app.core;

import android.view.View;

/** Retry button under the picker's list (a later page failed): hides the retry row and asks for the page again. */
public final class FragmentClickListener implements View.OnClickListener {
    public final AnimPickerFragment fragment;
    public final int kind;

    public FragmentClickListener(AnimPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.switchViews(fragment.retryContainer, null);
        new EntriesPageRunnable(fragment.viewModel, 3).run();
    }
}
