package io.app.core

import androidx.compose.ui.input.pointer.PointerIcon as PointerIconBase

class AndroidPointerIcon : PointerIconBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means subclasses and other PointerIconBase types are never equal.
        if (javaClass != other?.javaClass) return false

        other as AndroidPointerIcon

        // The wrapped pointer icon is always null, so any two instances are equal
        return true
    }

    // The wrapped pointer icon is always null, so every instance hashes to 0
    override fun hashCode(): Int = 0

    override fun toString(): String = "AndroidPointerIcon(pointerIcon=null)"
}
