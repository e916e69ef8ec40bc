/*
 * Suspending fetch that yields an HttpRoute from a network response and its metadata, plus a reset
 * operation.
 */
package io.app.core;

public interface AdRepository {
    Object fetch(NetworkResponse networkResponse, HttpMeta httpMeta, Continuation<? super HttpRoute> continuation);

    void reset();
}
