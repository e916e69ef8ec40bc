/*
 * Wraps a single packed int as a value object: two instances are equal exactly when their ints
 * match, the hash is the int itself, and toString shows it.
 */
package io.app.core;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return this.packedValue;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.concat("PointerKeyboardModifiers(packedValue=", this.packedValue, ')');
    }
}
