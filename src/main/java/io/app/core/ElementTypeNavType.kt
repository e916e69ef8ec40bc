/*
 * Converts the element type argument between a Bundle, a SavedStateHandle and route strings. In
 * routes a null value is carried as a fixed marker string, and a present value as its enum
 * constant name.
 */
package io.app.core

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType

/** The element type view's rawType argument: an ElementType, stored as a Serializable, written by name in routes. */
object ElementTypeNavType : DestinationsNavType<ElementType?>() {
    override fun put(bundle: Bundle, key: String, value: ElementType?) {
        bundle.putSerializable(key, value)
    }

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): ElementType? = bundle.getSerializable(key) as ElementType?

    override fun parseValue(value: String): ElementType? = if (value == "\u02bcnull\u02bc") null else ElementType.valueOf(value)

    override fun serializeValue(value: ElementType?): String = value?.name ?: "\u02bcnull\u02bc"

    override fun get(savedStateHandle: SavedStateHandle, key: String): ElementType? = savedStateHandle.get<ElementType>(key)
}
