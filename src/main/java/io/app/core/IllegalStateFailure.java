/*
 * Declares an IllegalStateException subtype that carries only a message.
 */
package io.app.core;

public final class IllegalStateFailure extends IllegalStateException {
    public IllegalStateFailure(String message) {
        super(message);
    }
}
