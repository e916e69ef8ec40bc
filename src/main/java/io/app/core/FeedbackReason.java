package io.app.core;

/**
 * The GraphQL enum ExitFeedbackType: the reasons a user can give when leaving (ExitFeedbackViewModel,
 * AddExitFeedbackMutation). rawValue is the name the server knows.
 */
public enum FeedbackReason {
    HardToEdit("HardToEdit"),
    FeatureIsMissing("FeatureIsMissing"),
    NotSatisfiedWithAnimations("NotSatisfiedWithAnimations"),
    Others("Others"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    FeedbackReason(String rawValue) {
        this.rawValue = rawValue;
    }

    public static FeedbackReason safeValueOf(String rawValue) {
        for (FeedbackReason reason : values()) {
            if (reason.rawValue.equals(rawValue)) {
                return reason;
            }
        }
        return UNKNOWN__;
    }
}
