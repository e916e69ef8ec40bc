package io.app.core;

/** RatingDialog's store listener: a high rating opens the dialog's store URL (see RatingDialog.onRatingChanged). */
public final class StoreRedirectHandler implements RatingDialog.RatingConfig.StoreListener {
    public final RatingDialog dialog;

    public StoreRedirectHandler(RatingDialog dialog) {
        this.dialog = dialog;
    }
}
