package io.app.core;

/** Thrown by SecureStorage when a value can't be written. */
public class SecureStorageException extends Exception {
    public SecureStorageException(String message) {
        super(message);
    }
}
