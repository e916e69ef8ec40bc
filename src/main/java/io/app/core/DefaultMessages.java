package io.app.core;

/** Messages used when no localized string can be read (before the app context exists). */
public final class DefaultMessages {
    public static final Companion Companion = new Companion();
    public static final String defaultError = "Something went wrong. Please try again.";

    public static final class Companion {
    }
}
