/*
 * Compose modifier element that pairs a modifier-local key with its value.
 */
package io.app.core;
import androidx.compose.ui.modifier.ProvidableModifierLocal;


import androidx.compose.ui.Modifier;
public interface KeyValueEntry<T>
    extends Modifier.Element {

  ProvidableModifierLocal<T> getKey();

  T getValue();
}
