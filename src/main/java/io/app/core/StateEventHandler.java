/*
 * Responds to load events for a picker fragment by updating its adapter, loading-state view and
 * retry button. onChanged switches on the event's status string and handles four statuses; any
 * other status, including null, is ignored. Two statuses finish loading, record whether more pages
 * exist, and show loading state 1. One adds a footer, or shows state 0 when the list is empty. One
 * shows state 2 with the event message when the list is empty, and a retry control otherwise.
 */
package io.app.core;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;

public final class StateEventHandler implements Observer {
    public final AnimPickerFragment host;

    public StateEventHandler(AnimPickerFragment animPickerFragment) {
        this.host = animPickerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AnimPickerFragment animPickerFragment = this.host;
        PickerViewModelBase.LoadEvent event = (PickerViewModelBase.LoadEvent) obj;
        int i = AnimPickerFragment.INITIAL_PAGE_INDEX;
        Intrinsics.checkNotNullParameter(animPickerFragment, StringDecryptor.decrypt(4189137564198184875L));
        Intrinsics.checkNotNullParameter(event, StringDecryptor.decrypt(4189137534133413803L));
        String str = event.status;
        if (str != null) {
            // Each case matches the hash first and then confirms with equals, so a different
            // string with the same hash returns without acting.
            switch (str.hashCode()) {
                case -1832001714: {
                    if (!str.equals(StringDecryptor.decrypt(4189137456824002475L))) {
                        return;
                    }
                    TemplateAdapter2 templateAdapter2 = animPickerFragment.adapter;
                    Intrinsics.checkNotNull(templateAdapter2);
                    // An empty adapter shows loading state 0 instead of getting a footer.
                    if (templateAdapter2.getItemCount() == 0) {
                        LoadingStateView loadingStateView = animPickerFragment.loadingController;
                        Intrinsics.checkNotNull(loadingStateView);
                        loadingStateView.setState(0, null);
                        return;
                    }
                    TemplateAdapter2 templateAdapter23 = animPickerFragment.adapter;
                    Intrinsics.checkNotNull(templateAdapter23);
                    // footerAdded makes this happen only once: two null entries are appended and
                    // the observable is notified. Later events with this status leave the list
                    // alone.
                    if (!templateAdapter23.footerAdded) {
                        templateAdapter23.items.add(null);
                        templateAdapter23.items.add(null);
                        templateAdapter23.observable.notifyItemsAdded(templateAdapter23.items.size() - 2, templateAdapter23.items.size() - 1);
                        templateAdapter23.footerAdded = true;
                    }
                    return;
                }
                case -1632125190: {
                    if (!str.equals(StringDecryptor.decrypt(4189137267845441451L))) {
                        return;
                    }
                    TemplateAdapter2 templateAdapter2 = animPickerFragment.adapter;
                    Intrinsics.checkNotNull(templateAdapter2);
                    templateAdapter2.finishLoading();
                    TemplateAdapter2 templateAdapter22 = animPickerFragment.adapter;
                    Intrinsics.checkNotNull(templateAdapter22);
                    // When nothing is loaded, the event message goes to the loading view as state
                    // 2. Otherwise the existing items stay visible, the retry container is
                    // switched in, and a new FragmentClickListener is attached to the retry
                    // button.
                    if (templateAdapter22.getItemCount() == 0) {
                        LoadingStateView loadingStateView = animPickerFragment.loadingController;
                        Intrinsics.checkNotNull(loadingStateView);
                        loadingStateView.setState(2, event.message);
                        return;
                    }
                    ViewUtils.switchViews(null, animPickerFragment.retryContainer);
                    Button button = animPickerFragment.retryButton;
                    Intrinsics.checkNotNull(button);
                    button.setOnClickListener(new FragmentClickListener(animPickerFragment, 2));
                    return;
                }
                case 259145237: {
                    if (!str.equals(StringDecryptor.decrypt(4189137396694460331L))) {
                        return;
                    }
                    TemplateAdapter2 templateAdapter24 = animPickerFragment.adapter;
                    Intrinsics.checkNotNull(templateAdapter24);
                    templateAdapter24.finishLoading();
                    // This case sets hasMore to true and the next sets it to false. Both then
                    // break to the shared state-1 update below, while every other path returns.
                    animPickerFragment.hasMore = true;
                    break;
                }
                case 1876341725: {
                    if (!str.equals(StringDecryptor.decrypt(4189137336564918187L))) {
                        return;
                    }
                    TemplateAdapter2 templateAdapter24 = animPickerFragment.adapter;
                    Intrinsics.checkNotNull(templateAdapter24);
                    templateAdapter24.finishLoading();
                    animPickerFragment.hasMore = false;
                    break;
                }
                default:
                    return;
            }
            LoadingStateView loadingStateView3 = animPickerFragment.loadingController;
            Intrinsics.checkNotNull(loadingStateView3);
            loadingStateView3.setState(1, null);
        }
    }
}
