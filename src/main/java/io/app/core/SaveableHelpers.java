/*
 * Forwards rememberSaveable to Compose's runtime, casting the typed saver and initializer to the
 * untyped forms the call takes. It ignores the caller's changed and defaults flags and sends its
 * own.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** rememberSaveable: a value kept across recomposition and restored after the activity is recreated. */
public final class SaveableHelpers {
    @SuppressWarnings("unchecked")
    public static <T> T rememberSaveable(Object[] inputs, Saver<T, ? extends Object> saver, String key, Function0<? extends T> init, Composer composer, int changed, int defaults) {
        // Bit value 4 marks the third parameter, key, as defaulted, so a null key lets Compose
        // make its own key; changed is always sent as 0.
        return (T) RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) (Saver) saver, key, (Function0<Object>) init, composer, 0, key == null ? 4 : 0);
    }
}
