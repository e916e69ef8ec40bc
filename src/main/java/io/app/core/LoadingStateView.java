package io.app.core;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.evnovik.typography.R;

/**
 * this class encapsulate the loading state so it's easier to manage in different activities
 * it provide ui to communicate the state between a loading a data and an error state
 */
public class LoadingStateView {

    public LinearLayout loadingContainer;
    public LinearLayout errorContainer;
    public ShimmerFrameLayout shimmerLayout;
    public MaterialButton retryButton;
    public RelativeLayout wrapper;
    public TextView messageText;
    public RetryListener retryListener;
    public View rootView;
    public Activity activity;

    /**
     * Views are looked up under rootView; activity stays null, so initViews takes the rootView
     * branch.
     */
    public LoadingStateView(View rootView) {
        this.rootView = rootView;
        initViews();
    }

    /**
     * Views are looked up in the activity's content; rootView stays null.
     */
    public LoadingStateView(Activity activity) {
        this.activity = activity;
        initViews();
    }

    /**
     * Both branches use the same ids. If an id is not found, its field is null, and a null
     * retryButton makes the listener setup below throw.
     */
    public final void initViews() {
        if (this.activity != null) {

            this.wrapper = this.activity.findViewById(R.id.loading_state_activity_wrapper);
            this.retryButton = this.activity.findViewById(R.id.state_loading_activity_btn);
            this.loadingContainer = this.activity.findViewById(R.id.state_loading_activity_loading_wrapper);
            this.errorContainer = this.activity.findViewById(R.id.state_loading_activity_error_wrapper);
            this.messageText = this.activity.findViewById(R.id.state_loading_activity_text);
        } else { // use view root view  root view must not be null
            this.wrapper = this.rootView.findViewById(R.id.loading_state_activity_wrapper);
            this.retryButton = this.rootView.findViewById(R.id.state_loading_activity_btn);
            this.loadingContainer = this.rootView.findViewById(R.id.state_loading_activity_loading_wrapper);
            this.errorContainer = this.rootView.findViewById(R.id.state_loading_activity_error_wrapper);
            this.messageText = this.rootView.findViewById(R.id.state_loading_activity_text);
        }
        // The listener is read at click time, so retryListener can be set after construction; a
        // click with no listener does nothing.
        retryButton.setOnClickListener(v -> {
            if (this.retryListener != null) {
                this.retryListener.onRetry();
            }
        });

    }

    /**
     * call this method when the state change from loading, to after it error occurred
     */

    public void setState(int state, String message) {

        // update shimmer if available
        if (this.shimmerLayout != null) {
            // States are 0 loading, 1 loaded and 2 error. The shimmer runs only in state 0 and is
            // hidden with GONE in every other state, including unknown values.
            if (state == 0) {
                shimmerLayout.startShimmer();
                ViewUtils.crossFade(null, shimmerLayout);
            } else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
        // Any state other than 0, 1 or 2 leaves the wrapper and containers as they were.
        switch (state) {
            case 0: // loading  state
                //check for shimmer
                if (this.shimmerLayout != null) {
                    // if there a shimmer and in a content loading state then hide the wrapper that contain loading view and error view UI
                    this.wrapper.setVisibility(View.GONE);
                    // With a shimmer, the shimmer alone shows loading, so the loading container is
                    // not touched.
                    break;
                }

                this.wrapper.setVisibility(View.VISIBLE);
                this.loadingContainer.setVisibility(View.VISIBLE);
                this.errorContainer.setVisibility(View.GONE);
                break;
            case 1: // data load state
                //hide the wrapper once the data is loaded
                this.wrapper.setVisibility(View.GONE);
                this.loadingContainer.setVisibility(View.GONE);
                this.errorContainer.setVisibility(View.GONE);
                break;
            case 2: // error state
                this.wrapper.setVisibility(View.VISIBLE);
                this.errorContainer.setVisibility(View.VISIBLE);
                this.loadingContainer.setVisibility(View.GONE);
                // A null message keeps the text from the previous error.
                if (message != null) {
                    this.messageText.setText(message);
                }
                break;
        }

    }

    /**
     * this interface listen for the retry button click
     * when it get clicked the listing code can then retry whatever action that was going.
     */
    public interface RetryListener {
        /**
         * Called from the retry button's click listener, on the UI thread.
         */
        void onRetry();
    }

}
