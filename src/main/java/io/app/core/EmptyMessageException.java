/*
 * Checked exception whose detail message must be non-empty; the constructors that take a message
 * reject null or empty text after calling super.
 */
package io.app.core;

import com.google.android.gms.common.internal.Preconditions;

public class EmptyMessageException extends Exception {

    @Deprecated
    public EmptyMessageException() {
        super();
    }

    public EmptyMessageException(String message) {
        super(message);
        // The check has to follow super, which must come first in a constructor.
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }

    public EmptyMessageException(String message, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }
}
