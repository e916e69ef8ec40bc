package io.app.core;

public abstract class TypedKeyWrapper<B extends ScopeContext.Element, E extends B> implements ScopeContext.Key<E> {
    public final ScopeContext.Key<?> baseKey;
    public final ContinuationBlock<ScopeContext.Element, E> mapper;

    public TypedKeyWrapper(ScopeContext.Key<B> baseKey, ContinuationBlock<? super ScopeContext.Element, ? extends E> mapperFn) {
        // The double cast drops the wildcard bounds so the mapper can be stored with exact type
        // arguments.
        this.mapper = (ContinuationBlock<ScopeContext.Element, E>) (ContinuationBlock) mapperFn;
        // baseKey is never itself a TypedKeyWrapper, because wrapping a wrapper copies that
        // wrapper's base key, which is already unwrapped.
        this.baseKey = baseKey instanceof TypedKeyWrapper ? ((TypedKeyWrapper) baseKey).baseKey : baseKey;
    }
}
