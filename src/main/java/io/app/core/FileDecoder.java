/*
 * Contract for decoding an input into a file, reporting progress and returning success.
 */
package io.app.core;

import java.io.File;

public interface FileDecoder<T> {
    boolean decode(T input, File outputFile, ProgressListener listener);
}
