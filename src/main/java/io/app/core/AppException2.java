/*
 * Unchecked exception whose three constructors pass no argument, a message or a cause straight to
 * RuntimeException.
 */
package io.app.core;

public class AppException2 extends RuntimeException {
    public AppException2() {
        super();
    }

    public AppException2(String message) {
        super(message);
    }

    public AppException2(Throwable cause) {
        super(cause);
    }
}
