/*
 * Kotlin's Unit as one shared instance whose text form is "kotlin.Unit".
 */
package io.app.core;

public final class UnitObject {

    public static final UnitObject instance = new UnitObject();


    public String toString() {
        return "kotlin.Unit";
    }
}
