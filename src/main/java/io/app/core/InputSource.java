/*
 * Wraps an integer input-type code. Equality and hashing use only that code, and toString maps 1
 * to "Touch", 2 to "Keyboard" and any other value to "Error".
 */
package io.app.core;

public final class InputSource {
    public final int type;

    public InputSource(int type) {
        this.type = type;
    }

    public static final boolean sameType(int first, int second) {
        return first == second;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof InputSource) && this.type == ((InputSource) obj).type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    @Override
    public String toString() {
        return sameType(this.type, 1) ? "Touch" : sameType(this.type, 2) ? "Keyboard" : "Error";
    }
}
