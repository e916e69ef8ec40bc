/*
 * Abstract read-only random-access list. The factories null-check each element and wrap an array
 * in RegularImmutableList, and they return the shared empty list whenever the length is zero.
 * Every mutator throws UnsupportedOperationException. Iteration, search, equality, hashing and
 * sublists are all built on size() and get(int), which subclasses provide.
 */
package io.app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList2<E>
        extends ImmutableCollection<E>
        implements List<E>, RandomAccess {
    /**
     * A shared iterator over the empty list, which listIterator(start) returns for any empty list.
     */
    public static final UnmodifiableListIterator<Object> EMPTY =
            new IndexIterator<>(RegularImmutableList.EMPTY, 0);

    public static <E> ImmutableList2<E> copyOf(Iterable<? extends E> elements) {
        Objects.requireNonNull(elements);
        if (elements instanceof Collection) {
            Collection<? extends E> collection = (Collection<? extends E>) elements;
            // An immutable input is reused as is, unless it is a partial view. A partial view is
            // first copied into an array of exactly its size.
            if (collection instanceof ImmutableCollection) {
                ImmutableList2<E> list = ((ImmutableCollection<E>) collection).asImmutable();
                if (list.isPartialView()) {
                    Object[] array = list.toArray();
                    list = asImmutableList(array, array.length);
                }
                return list;
            }
            // For any other collection, each element is null-checked with its index before the
            // array is wrapped.
            Object[] array = collection.toArray();
            int length = array.length;
            for (int i = 0; i < length; i++) {
                ShimmerSupport.checkElementNotNull(array[i], i);
            }
            return asImmutableList(array, array.length);
        }
        Iterator<? extends E> iterator = elements.iterator();
        // A plain Iterable with no elements gives EMPTY, one element goes through of(first), and
        // more elements are collected with a builder.
        if (!iterator.hasNext()) {
            return (ImmutableList2<E>) RegularImmutableList.EMPTY;
        }
        E first = iterator.next();
        if (!iterator.hasNext()) {
            return of(first);
        } else {
            ImmutableListBuilder<E> builderWithExpectedSize = new ImmutableListBuilder<>();
            builderWithExpectedSize.add(first);
            while (iterator.hasNext()) {
                builderWithExpectedSize.append(iterator.next());
            }
            builderWithExpectedSize.forceCopy = true;
            // The builder's size, not its array length, sets the list length.
            return asImmutableList(builderWithExpectedSize.contents, builderWithExpectedSize.size);
        }
    }

    public static <E> ImmutableList2<E> copyOf(E[] elements) {
        if (elements.length == 0) {
            return (ImmutableList2<E>) RegularImmutableList.EMPTY;
        }
        // The clone keeps later writes to the caller's array out of the list.
        Object[] copy = (Object[]) elements.clone();
        int length = copy.length;
        for (int i = 0; i < length; i++) {
            ShimmerSupport.checkElementNotNull(copy[i], i);
        }
        return asImmutableList(copy, copy.length);
    }

    public static <E> ImmutableList2<E> of(E e0) {
        Object[] array = {e0};
        // Runs once, for index 0, so a null single element is rejected.
        for (int i = 0; i <= 0; i++) {
            ShimmerSupport.checkElementNotNull(array[i], i);
        }
        return asImmutableList(array, 1);
    }

    public static <E> ImmutableList2<E> asImmutableList(Object[] elements, int length) {
        // The array is wrapped without a copy, so callers must not write to it afterwards.
        return length == 0 ? (ImmutableList2<E>) RegularImmutableList.EMPTY : new RegularImmutableList<>(elements, length);
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return (UnmodifiableListIterator<E>) listIterator();
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // dst needs room for size() slots starting at offset. The result is the next free
            // index, so offset 2 with 3 elements writes slots 2 to 4 and returns 5.
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(@NullableDecl Object object) {
        // Elements are never null, and indexOf returns -1 for null, so contains(null) is false.
        return indexOf(object) >= 0;
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }

        List<?> that = (List<?>) object;
        int size = size();
        if (size != that.size()) {
            return false;
        }

         // A RandomAccess list is compared by index. Any other list is walked with its iterator,
         // which must also end exactly when this list does.
         if (that instanceof RandomAccess) {

          for (int i = 0; i < size; i++) {
            if (!SizeUtils.equal(get(i), that.get(i))) {
              return false;
            }
          }
          return true;
        }
        // Argument is some other kind of List (or an equivalent view on one)
        Iterator<?> iterator = that.iterator();
        for (int i = 0; i < size; i++) {
            if (!iterator.hasNext()) {
                return false;
            }
            if (!SizeUtils.equal(get(i), iterator.next())) {
                return false;
            }
        }
        return !iterator.hasNext();
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses the List hash formula, so a list [a] hashes to 31 + a.hashCode(). Calling
            // hashCode on each element needs no null guard because elements were checked at
            // construction.
            hashCode = 31 * hashCode + get(i).hashCode();

            // double bitwise negation; the value stays the same
            hashCode = ~~hashCode;
        }
        return hashCode;
    }

    @Override
    public int indexOf(@NullableDecl Object object) {
        // No element can be null, so null is never found.
        if (object == null) {
            return -1;
        } else {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public int lastIndexOf(@NullableDecl Object object) {
        if (object == null) {
            return -1;
        } else {
            // Scans from the end, so the highest matching index is returned.
            for (int i = size() - 1; i >= 0; i--) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public ListIterator listIterator() {
        return (UnmodifiableListIterator<E>) listIterator(0);
    }

    @Override
    public ListIterator listIterator(int start) {
        MessageUtils.checkIndex(start, size());
        // An empty list hands out the shared EMPTY iterator instead of a new one.
        return isEmpty() ? (UnmodifiableListIterator<E>) EMPTY : new IndexIterator<>(this, start);
    }

    public ImmutableList2<E> subListOf(int fromIndex, int toIndex) {
        MessageUtils.checkRangeBounds(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // The full range returns this list, and an empty range returns EMPTY. Otherwise the result
        // is a view with an offset and a length, so for size 5, (1, 4) gives SubList(this, 1, 3).
        if (length == size()) {
            return this;
        } else {
            switch (length) {
                case 0:
                    return (ImmutableList2<E>) RegularImmutableList.EMPTY;
                default:
                    return new SubList(this, fromIndex, length);
            }
        }
    }

    @Override
    public final ImmutableList2<E> asImmutable() {
        // copyOf relies on this to reuse an immutable input without copying it.
        return this;
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return subListOf(fromIndex, toIndex);
    }
}
