/*
 * A checked IOException subtype that carries only a message.
 */
package io.app.core;

import java.io.IOException;

public final class StorageException extends IOException {
    private static final long serialVersionUID = 1L;

    public StorageException(String message) {
        super(message);
    }
}
