/*
 * Abstract coroutine-context key that stores an element mapper and a base key. Wrapping another
 * TypedKeyWrapper takes that wrapper's base key, so nested wrappers all point at the first key
 * that is not a wrapper; e.g. W2 over W1 over key A stores A. The mapper cast is unchecked, so no
 * type check happens here.
 */
package io.app.core;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
public abstract class TypedKeyWrapper<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final CoroutineContext.Key<?> baseKey;
    public final Function1<CoroutineContext.Element, E> mapper;

    public TypedKeyWrapper(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> mapperFn) {
        this.mapper = (Function1<CoroutineContext.Element, E>) (Function1) mapperFn;
        this.baseKey = baseKey instanceof TypedKeyWrapper ? ((TypedKeyWrapper) baseKey).baseKey : baseKey;
    }
}
