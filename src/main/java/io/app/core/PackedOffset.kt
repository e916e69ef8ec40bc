package io.app.core

import androidx.compose.ui.geometry.Offset

/** Text of a packed Offset (x in the high 32 bits, y in the low), as Offset prints it. */
object PackedOffset {
    @JvmStatic
    fun asString(packed: Long): String =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()
}
