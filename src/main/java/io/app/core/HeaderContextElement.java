/*
 * Carries a list of HTTP headers through an Apollo ExecutionContext so they can be found under
 * KEY. Lookup, removal, folding and merging all come from ExecutionContext.Element.DefaultImpls,
 * which rely on getKey.
 */
package io.app.core;


import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.http.HttpHeader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HeaderContextElement implements ExecutionContext.Element {

    /**
     * One shared key instance. HeaderContextKey defines no equals, so lookups match by identity
     * and every element must report this same object.
     */
    public final static HeaderContextKey KEY = new HeaderContextKey(null);


    /**
     * Stored exactly as passed; the constructor check rejects a null list.
     */
    public final List<HttpHeader> headers;

    public HeaderContextElement(final long deviceInfoHolder0, final long deviceInfoHolder1, final int deviceInfoHolder2, final List<HttpHeader> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.headers = headers;
    }

    @Override
    public final <E extends ExecutionContext.Element> E get(final ExecutionContext.Key<E> key) {
        return ExecutionContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final ExecutionContext minusKey(final ExecutionContext.Key<?> key) {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final ExecutionContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public final <R> R fold(final R initial, final Function2<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return ExecutionContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final ExecutionContext plus(final ExecutionContext context) {
        return ExecutionContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * Key type for HeaderContextElement; its DefaultConstructorMarker argument is ignored, so KEY
     * passes null.
     */
    public static final class HeaderContextKey implements ExecutionContext.Key<HeaderContextElement> {
        public HeaderContextKey(final DefaultConstructorMarker checks) {

        }
    }
}
