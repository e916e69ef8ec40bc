package io.app.core;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface Fetcher {
    /**
     * In continuation-passing form, the result may arrive through the continuation rather than the
     * return value.
     */
    Object fetch(FetchRequest request, Continuation<? super Unit> continuation);
}
