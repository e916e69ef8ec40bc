/*
 * Immutable pairing of a string name and an int value, usable as a TaggedItem.
 */
package io.app.core;

public final class StringIntKey implements TaggedItem {
    public final String name;
    public final int value;

    public StringIntKey(String str, int i) {
        this.name = str;
        this.value = i;
    }
}
