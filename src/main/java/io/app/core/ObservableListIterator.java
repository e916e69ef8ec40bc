/*
 * ListIterator over a TrackedList that records the list's modification count and throws
 * ConcurrentModificationException when the list has changed by another path. index holds the
 * position last returned by next, so starting at i puts index at i - 1. For [a, b, c] started at
 * 1, nextIndex is 1, next returns b, and index becomes 1.
 */
package io.app.core;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

public final class ObservableListIterator<T> implements ListIterator<T>, MutableIteratorMarker {
    public ObservableListIterator(TrackedList<T> list, int i) {
        this.list = list;
        this.index = i - 1;
        this.modCount = list.getModCount();
    }

    public final void checkForComodification() {
        if (this.list.getModCount() != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void add(T obj) {
        // Inserts just after index and advances past the new element, so the next call to next
        // returns the element that followed it; the count is then resynced so this change is not
        // reported as foreign.
        checkForComodification();
        this.list.add(this.index + 1, obj);
        this.index++;
        this.modCount = this.list.getModCount();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override
    public T next() {
        checkForComodification();
        int i = this.index + 1;
        ListChecks.checkElementIndex(i, this.list.size());
        T t = this.list.get(i);
        this.index = i;
        return t;
    }

    @Override
    public int nextIndex() {
        return this.index + 1;
    }

    @Override
    public T previous() {
        checkForComodification();
        ListChecks.checkElementIndex(this.index, this.list.size());
        T t = this.list.get(this.index);
        this.index--;
        return t;
    }

    @Override
    public int previousIndex() {
        return this.index;
    }

    @Override
    public void remove() {
        // Removes the element at index and steps back one, so the next call to next returns the
        // element that moved into the freed slot.
        checkForComodification();
        this.list.remove(this.index);
        this.index--;
        this.modCount = this.list.getModCount();
    }

    @Override
    public void set(T obj) {
        checkForComodification();
        this.list.set(this.index, obj);
        this.modCount = this.list.getModCount();
    }

    public int index;
    public final TrackedList<T> list;
    public int modCount;
}
