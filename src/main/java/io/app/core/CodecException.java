/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package io.app.core;

public final class CodecException extends Exception {

    public CodecException(String message) {
        super(message);
    }

    public CodecException(Throwable cause) {
        super(cause);
    }
}
