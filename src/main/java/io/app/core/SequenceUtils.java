/*
 * Static helpers over ItemSequence cover a lazy map, list conversion, indexed access and
 * first-element lookup. map wraps the source in a TransformingSequence and then in a
 * FilteringSequence with the shared predicate and a false flag. elementAt walks the iterator and
 * counts from zero. firstOrNull casts its argument to FilteringSequence, so passing any other
 * sequence type throws ClassCastException.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceUtils extends SequenceUtilsBase {
   public static final <T, R> ItemSequence<R> map(ItemSequence<? extends T> $receiver, ContinuationBlock<? super T, ? extends R> transform) {
      TransformingSequence transformed = new TransformingSequence<>($receiver, transform);
      SequencePredicate predicate = SequencePredicate.INSTANCE;
      return new FilteringSequence<>(transformed, false, predicate);
   }

   public static final <T> List<T> toMutableList(ItemSequence<? extends T> $receiver) {
      ArrayList<T> list = new ArrayList<>();
      // Consumes the whole sequence once, so a sequence that never ends never returns from this
      // loop.
      for (Iterator<? extends T> iterator = $receiver.iterator(); iterator.hasNext();) {
         list.add(iterator.next());
      }
      return list;
   }

   public static final <T> List<T> toReadOnlyList(ItemSequence<? extends T> $receiver) {
      // Builds a fresh ArrayList first, then wraps it with CollectionHelper.readOnly.
      return CollectionHelper.readOnly(toMutableList($receiver));
   }

   public static final <T> T elementAt(ItemSequence<? extends T> $receiver, int index) {
      Checks.checkNotNull($receiver, "<this>");
      // A negative index skips the walk and throws at once. For a, b, c, index 2 returns c when
      // count reaches 2. For a, b, the loop runs out and the exception reports index 2.
      if (index >= 0) {
         int count = 0;
         Iterator<? extends T> iterator = $receiver.iterator();
         while (iterator.hasNext()) {
            T element = iterator.next();
            if (index == count++) {
               return element;
            }
         }
      }

      Integer.valueOf(index).intValue();
      throw new IndexOutOfBoundsException(StringBuilderFactory.concat("Sequence doesn't contain element at index ", index, '.'));
   }

   public static final <T> T firstOrNull(ItemSequence<? extends T> $receiver) {
      FilteringSequence sequence = (FilteringSequence) $receiver;
      FilteringSequenceIterator iterator = new FilteringSequenceIterator(sequence);
      // Returns null for an empty sequence, so a null first element cannot be told apart from no
      // element.
      return iterator.hasNext() ? (T) iterator.next() : null;
   }
}
