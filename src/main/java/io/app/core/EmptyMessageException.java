package io.app.core;

public class EmptyMessageException extends Exception {

    @Deprecated
    public EmptyMessageException() {
        super();
    }

    public EmptyMessageException(String message) {
        super(message);
        ArgumentChecks.checkNotEmpty(message, "Detail message must not be empty");
    }

    public EmptyMessageException(String message, Throwable cause) {
        super(message, cause);
        ArgumentChecks.checkNotEmpty(message, "Detail message must not be empty");
    }
}
