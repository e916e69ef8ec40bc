/*
 * Provides shared Symbol markers and two helpers that copy a collection into an array. The helpers
 * keep working when the collection's reported size does not match what its iterator returns. The
 * class itself implements LocaleSource by wrapping java.util.Locale values in LocaleItemImpl.
 */
package io.app.core

import java.util.Locale

class ChannelUtils : LocaleSource {

    companion object {
        @JvmField
        val EMPTY = Symbol("EMPTY")

        @JvmField
        val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = Symbol("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = Symbol("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        /**
         * Sizes the array from collection.size. If the iterator runs out early, the result is
         * trimmed to the count read. If it yields more, the array grows by about half. For
         * example, a reported size of 4 with 6 elements grows to (4*3+1)>>>1 = 6.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_ARRAY
            val it = collection.iterator()
            if (!it.hasNext()) return EMPTY_ARRAY
            var j = 0
            var r = arrayOfNulls<Any?>(size)
            while (true) {
                r[j++] = it.next()
                if (j >= r.size) {
                    if (!it.hasNext()) return r
                    // the collection had more elements than its size reported: grow by half
                    var newSize = (j * 3 + 1).ushr(1)
                    // If j*3+1 overflows, the shifted value can be no larger than j, so the size
                    // is capped at Int.MAX_VALUE-2. At that cap it cannot grow any further.
                    if (newSize <= j) {
                        if (j >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    r = r.copyOf(newSize)
                } else if (!it.hasNext()) {
                    return r.copyOf(j)
                }
            }
        }

        @JvmStatic
        fun <T> toTypedArray(collection: Collection<T?>, array: Array<T?>): Array<T?> {
            val size = collection.size
            if (size == 0) {
                if (array.size > 0) array[0] = null
                return array
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.size > 0) array[0] = null
                return array
            }
            var j = 0
            var r = if (size <= array.size) array else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
            }
            while (true) {
                r[j++] = it.next()
                if (j >= r.size) {
                    if (!it.hasNext()) return r
                    // the collection had more elements than its size reported: grow by half
                    var newSize = (j * 3 + 1).ushr(1)
                    if (newSize <= j) {
                        if (j >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    r = r.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // When the caller's array is used and is not full, the slot after the last
                    // element is set to null to mark the end.
                    if (r === array) {
                        array[j] = null
                        return array
                    }
                    return r.copyOf(j)
                }
            }
        }
    }

    override fun localeItem(languageTag: String): LocaleItem {
        // Locale.forLanguageTag does not throw on an ill-formed tag; it ignores the first bad
        // subtag and everything after it.
        val locale = Locale.forLanguageTag(languageTag)
        return LocaleItemImpl(locale)
    }

    override fun defaultItems(): List<LocaleItem> {
        // Returns a one-element list with the JVM default locale as it is at the time of the call.
        val defaultLocale = Locale.getDefault()
        return listOf(LocaleItemImpl(defaultLocale))
    }
}
