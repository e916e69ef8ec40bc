/*
 * Appends "true" or "false" and one char, returning the builder's full text.
 */
package io.app.core;

public final class TextUtils2 {
    public static String appendAndToString(StringBuilder stringBuilder, boolean append, char c) {
        stringBuilder.append(append).append(c);
        return stringBuilder.toString();
    }
}
