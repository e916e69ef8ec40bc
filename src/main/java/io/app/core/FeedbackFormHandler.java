package io.app.core;

/** RatingDialog's feedback listener: a low rating turns the dialog into its feedback form. */
public final class FeedbackFormHandler implements RatingDialog.RatingConfig.FeedbackListener {
    public final RatingDialog dialog;

    public FeedbackFormHandler(RatingDialog dialog) {
        this.dialog = dialog;
    }
}
