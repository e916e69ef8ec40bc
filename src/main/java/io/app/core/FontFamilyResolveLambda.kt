/*
 * Wraps a TypefaceLoader so loading runs as a suspending call.
 */
package io.app.core

class FontFamilyResolveLambda(
    private val typefaceLoader: TypefaceLoader
) {

    suspend operator fun invoke() {
        typefaceLoader.load()
    }
}
