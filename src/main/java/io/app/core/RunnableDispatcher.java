package io.app.core;

/** Delayed tasks of the background panel, chosen by which. 2: loads the default video list. */
public final class RunnableDispatcher implements Runnable {
    public final BackgroundPanelFragment fragment;
    public final int which;

    public RunnableDispatcher(BackgroundPanelFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 2 && fragment.isAdded()) {
            fragment.loadVideoList(fragment.pendingPath);
        }
    }
}
