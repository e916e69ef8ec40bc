package io.app.core;

public interface Fetcher {
    /**
     * In continuation-passing form, the result may arrive through the continuation rather than the
     * return value.
     */
    Object fetch(FetchRequest request, CoroutineContinuation<? super UnitObject> continuation);
}
