/*
 * Holds two public boolean flags and copies them with Object.clone, which duplicates both fields;
 * the AssertionError branch can't run because the class implements Cloneable.
 */
package io.app.core;

public final class CloneableFlags implements Cloneable {
    public boolean enabled;
    public boolean visible;

    @Override
    public final Object clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
