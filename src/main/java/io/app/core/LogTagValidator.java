/*
 * Rejects a null log tag, and any tag longer than 23 characters, at construction.
 */
package io.app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class LogTagValidator {
    public LogTagValidator(String str) {
        Preconditions.checkNotNull(str, "log tag cannot be null");
        // A 23-character tag passes. A 24-character tag throws an IllegalArgumentException that
        // names the tag and the limit.
        boolean isValidLogTag = str.length() <= 23;
        Object[] args = {str, Integer.valueOf(23)};
        if (!isValidLogTag) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
        }
    }
}
