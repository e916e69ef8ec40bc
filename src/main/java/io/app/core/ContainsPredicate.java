package io.app.core;

import java.util.Collection;

public final class ContainsPredicate extends LambdaBase implements ContinuationBlock {
   public final Collection collection;

   public ContainsPredicate(Collection collection) {
      super(1);
      this.collection = collection;
   }

   @Override
   public Object invoke(Object element) {
      // Returns a boxed Boolean. Equality and lookup cost follow the wrapped collection's
      // contains.
      return collection.contains(element);
   }
}
