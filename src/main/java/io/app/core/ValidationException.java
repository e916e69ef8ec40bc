/*
 * Checked exception for validation failures that keeps the given message, which may be null.
 */
package io.app.core;

import java.util.Locale;
import java.util.Objects;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
        if (message != null) {
            Objects.requireNonNull(message.toLowerCase(Locale.US));
        }
    }
}
