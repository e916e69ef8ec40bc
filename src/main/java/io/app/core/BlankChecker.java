/*
 * Answers whether a string is null, empty, or made only of characters that String.trim strips;
 * e.g. "  " gives true.
 */
package io.app.core;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public class BlankChecker {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    /**
     * Tells the Checker Framework that a false result implies the argument is non-null.
     */
    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isNullOrBlank(String string) {
        return string == null || string.trim().isEmpty();
    }
}
