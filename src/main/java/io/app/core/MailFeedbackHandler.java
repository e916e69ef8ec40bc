package io.app.core;

/** RatingDialog's mail listener: the activity (receiver) that opens an e-mail app with the feedback text. */
public final class MailFeedbackHandler implements RatingDialog.RatingConfig.MailListener {
    public final Object receiver;

    public MailFeedbackHandler(Object receiver) {
        this.receiver = receiver;
    }
}
