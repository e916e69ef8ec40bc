package io.app.core;


import kotlin.coroutines.Continuation;
public interface AdRepository {
    Object fetch(NetworkResponse networkResponse, HttpMeta httpMeta, Continuation<? super HttpRoute> continuation);

    void reset();
}
