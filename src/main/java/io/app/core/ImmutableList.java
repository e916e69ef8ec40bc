/*
 * Shared behaviour for persistent lists, built from indexOf, listIterator, removeAt, toBuilder and
 * filterBy. Each derived operation returns what one of these produces, or this same list.
 */
package io.app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList<E> extends BaseList<E> implements PersistentList<E> {
   @Override
   public List subList(int fromIndex, int toIndex) {
      return new ListViews.SubList<>(this, fromIndex, toIndex);
   }

   @Override
   public PersistentList<E> plusAll(Collection<? extends E> elements) {
      // Every element passes through one builder, and a single list is built at the end.
      PersistentList.Builder<E> builder = toBuilder();
      builder.addAll(elements);
      return builder.build();
   }

   @Override
   public boolean contains(Object element) {
      return indexOf((E) element) != -1;
   }

   @Override
   public boolean containsAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      boolean result;
      // An empty argument counts as contained. Otherwise the loop stops at the first missing
      // element: for example, [1, 9] checked against [1, 2] returns false at 9.
      if (!elements.isEmpty()) {
         Iterator<? extends Object> iterator = elements.iterator();

         do {
            if (!iterator.hasNext()) {
               return true;
            }
         } while (this.contains(iterator.next()));

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public Iterator<E> iterator() {
      return this.listIterator();
   }

   @Override
   public ListIterator<E> listIterator() {
      return this.listIterator(0);
   }

   @Override
   public PersistentList<E> minus(E element) {
      int index = indexOf(element);
      // If indexOf finds nothing, the same instance is returned. Otherwise only the position
      // indexOf reported is removed.
      return index != -1 ? removeAt(index) : this;
   }

   @Override
   public PersistentList<E> minusAll(Collection<? extends E> elements) {
      // filterBy receives a predicate that is true exactly for elements of the argument
      // collection.
      ContinuationBlock predicate = new ContainsPredicate(elements);
      return filterBy(predicate);
   }
}
