/*
 * A one-argument function object that answers whether the wrapped collection contains the given
 * element.
 */
package io.app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;

public final class ContainsPredicate extends Lambda implements Function1 {
   public final Collection collection;

   public ContainsPredicate(Collection collection) {
      // Declares arity 1 to the lambda base class.
      super(1);
      this.collection = collection;
   }

   @Override
   public Object invoke(Object element) {
      // The boolean is returned boxed as an Object.
      return collection.contains(element);
   }
}
