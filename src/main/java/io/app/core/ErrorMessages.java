package io.app.core;

/** Messages shown when a request fails without a message of its own. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The answer carried an error flag but no errors. */
    public static String getEmptyMessage() {
        return "Something went wrong";
    }

    /** The request itself failed (no connection, bad answer). */
    public static String getFailureMessage() {
        return "Could not connect. Check your connection and try again";
    }
}
