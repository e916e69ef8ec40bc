/*
 * Appends a value taken from the RecyclerView to the builder and returns its full text.
 */
package io.app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDescriber {
    public static String describe(RecyclerView v, StringBuilder append) {
        append.append(v.iM34tH());
        return append.toString();
    }
}
