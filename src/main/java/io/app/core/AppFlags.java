package io.app.core;

/**
 * Static flag the upload callbacks read (FileUploader); it holds nothing else.
 */
public final class AppFlags {
    public static int flag;

    private AppFlags() {
    }
}
