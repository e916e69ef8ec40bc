/*
 * Singleton span function for a lazy grid item: given the item's span scope, it returns a span of
 * 2 in boxed GridItemSpan form.
 */
package io.app.core;


import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Gives every item a span of 2.
 */
public final class DefaultItemFactory
    extends Lambda
    implements Function1 {

  public static final DefaultItemFactory INSTANCE = new DefaultItemFactory();

  public DefaultItemFactory() {
    // Arity 1: the receiver scope is the only argument.
    super(1);
  }

  @Override
  public Object invoke(Object item) {
    // A non-scope argument fails the cast with ClassCastException, and a null argument fails the
    // not-null check.
    Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) item, "$this$item");
    // The span is passed to ComposeInterop.call with the box-impl name, producing the object form
    // that the untyped invoke must return.
    return ComposeInterop.call("androidx.compose.foundation.lazy.grid.GridItemSpan", "box-impl", LazyGridSpanKt.GridItemSpan(2));
  }
}
