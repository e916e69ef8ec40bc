package io.app.core;

/** A failed page of the stock video or image search (network error or a bad answer). */
public class LoadError extends Exception {
    public LoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
