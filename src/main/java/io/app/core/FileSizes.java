package io.app.core;

import java.util.Locale;

/** Size labels of the music library rows and the download sheet. */
public final class FileSizes {
    private FileSizes() {
    }

    /** bytes in megabytes with two decimals, e.g. 3670016 gives "3.50" (the caller adds "MB"). */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.US, "%.2f", bytes / 1048576.0);
    }

    /** bytes in megabytes with its unit, e.g. 3670016 gives "3.50 MB" (the download sheet's progress line). */
    public static String format(long bytes) {
        return formatMegabytes(bytes) + " MB";
    }
}
