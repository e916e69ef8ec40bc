package io.app.core;

import java.util.Locale;

/** Size labels of the music library rows. */
public final class FileSizes {
    private FileSizes() {
    }

    /** bytes in megabytes with two decimals, e.g. 3670016 gives "3.50" (the caller adds "MB"). */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.US, "%.2f", bytes / 1048576.0);
    }
}
