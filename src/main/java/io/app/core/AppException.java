/*
 * Unchecked exception carrying a message and, optionally, an underlying exception as its cause.
 */
package io.app.core;

public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Exception e) {
        super(message, e);
    }
}
