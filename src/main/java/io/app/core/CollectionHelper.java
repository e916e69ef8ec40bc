package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState(context) for the purchase screen; mutableStateOf for the premium card's mute flag. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 8, 0);
    }

    /** mutableStateOf(value) with its default-mask form (mask bit 1: the structural equality policy). */
    public static <T> MutableState<T> newState(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 || policy == null ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }
}
