/*
 * Joins a mutable Compose state and a coroutine scope into one type.
 */
package io.app.core;
import androidx.compose.runtime.MutableState;


import kotlinx.coroutines.CoroutineScope;
public interface FlowValue<T> extends MutableState<T>, CoroutineScope {
}
