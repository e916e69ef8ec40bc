package io.app.core;

/** RatingDialog's rating-saved listener: the activity (receiver) whose preferences record that a rating was given. */
public final class RatingSavedHandler implements RatingDialog.RatingConfig.RatingSavedListener {
    public final Object receiver;

    public RatingSavedHandler(Object receiver) {
        this.receiver = receiver;
    }
}
