/*
 * Copies an input stream to an output stream through one reusable buffer and returns the byte
 * count. With closeStreams true, both streams are closed at end of stream and on any failure, with
 * close errors ignored; otherwise the caller still owns them.
 */
package io.app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamUtils {
    @Deprecated
    public static long copy(InputStream inputStream, OutputStream outputStream, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        while (true) {
            try {
                int read = inputStream.read(buffer, 0, bufferSize);
                if (read == -1) {
                    break;
                }
                // Counts the bytes actually read, not bufferSize; for example 10,000 bytes read as
                // 4096, 4096 and 1808 give a total of 10,000.
                total += read;
                outputStream.write(buffer, 0, read);
            } catch (Throwable e) {
                if (closeStreams) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // The failure from reading or writing is rethrown after the closes, so a close
                // error never replaces it.
                throw e;
            }
        }
        if (closeStreams) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                    return total;
                }
            }
        }
        return total;
    }
}
