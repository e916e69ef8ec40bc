/*
 * A growable list of primitive doubles that stores its values in a plain array and counts the live
 * ones in size. The boxed List methods unbox their arguments and pass them to the primitive paths,
 * so values are never stored as Double objects. Every mutator first calls ensureMutable, then
 * moves array contents with System.arraycopy, and structural changes bump modCount. Equality and
 * hashing compare raw bit patterns, so the two always agree with each other.
 */
package io.app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractMutableList implements DoubleList, RandomAccess {
    /**
     * Backing store whose length is the capacity; only indices 0 to size-1 hold live values, and
     * slots past size may keep stale data.
     */
    public double[] elements;
    public int size;

    static {
        new DoubleArrayList(new double[0], 0).readOnly = false;
    }

    public DoubleArrayList() {
        super();
        // Starts with room for 10 values, so the first 10 addDouble calls never reallocate.
        elements = new double[10];
        size = 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = DataUtil.CHARSET;
        Objects.requireNonNull(collection);
        // Only another DoubleArrayList gets the bulk array copy; any other collection is added one
        // element at a time by the superclass.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int newElementsSize = other.size;
        if (newElementsSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so the check itself cannot overflow: with currentSize at
        // Integer.MAX_VALUE - 2, adding 3 elements throws instead of wrapping newSize to a
        // negative number.
        if (Integer.MAX_VALUE - currentSize < newElementsSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + newElementsSize;
        double[] elements = this.elements;
        // The array grows to exactly newSize with no spare room, so a later single add will
        // reallocate again.
        if (newSize > elements.length) {
            this.elements = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    public DoubleArrayList(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size-1; an empty list rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final void addDouble(double value) {
        ensureMutable();
        int size = this.size;
        double[] elements = this.elements;
        // The array is full, so the values are moved into a new array whose length
        // ArrayGrowth.grow computes from the current size.
        if (size == elements.length) {
            double[] newElements = new double[ArrayGrowth.grow(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, size);
            this.elements = newElements;
        }
        this.elements[this.size++] = value;
    }

    @Override
    public final SizedList copyWithCapacity(int capacity) {
        // The copy may be given extra room but can never cut off live values; Arrays.copyOf pads
        // any extra slots with 0.0.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(elements, capacity), size);
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before ensureMutable, so a null element throws NullPointerException and
        // a non-Double throws ClassCastException, even on a read-only list.
        double value = (Double) element;
        ensureMutable();
        if (index >= 0) {
            int size = this.size;
            // Here index == size is allowed and appends at the end; only index > size falls
            // through to the exception.
            if (index <= size) {
                double[] elements = this.elements;
                if (size < elements.length) {
                    // With spare capacity, the tail moves one slot right in place; for index 1 and
                    // size 3, elements 1 and 2 move to 2 and 3.
                    System.arraycopy(elements, index, elements, index + 1, size - index);
                } else {
                    double[] bigger = new double[ArrayGrowth.grow(size, 3, 2, 1)];
                    System.arraycopy(elements, 0, bigger, 0, index);
                    // this.elements is still the old array here, so the tail is copied from it
                    // into the new array one slot further on, leaving a gap at index.
                    System.arraycopy(this.elements, index, bigger, index + 1, this.size - index);
                    this.elements = bigger;
                }
                this.elements[index] = value;
                this.size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean add(Object element) {
        addDouble((Double) element);
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleArrayList)) {
            return super.equals(other);
        }
        DoubleArrayList otherList = (DoubleArrayList) other;
        if (size != otherList.size) {
            return false;
        }
        double[] otherElements = otherList.elements;
        for (int i = 0; i < size; i++) {
            // Bit comparison treats NaN as equal to NaN but 0.0 as different from -0.0, unlike the
            // == operator.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same bit patterns as equals, so lists that are equal always hash alike; the
            // result folds with the usual 31 multiplier starting from 1.
            hashCode = hashCode * 31 + DataUtil.hashLong(Double.doubleToLongBits(elements[i]));
        }
        return hashCode;
    }

    public final String outOfBoundsMessage(int index) {
        int size = this.size;
        // For index 5 on a 3-element list this yields "Index:5, Size:3".
        return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(size).toString();
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double[] elements = this.elements;
        double removed = elements[index];
        int size = this.size;
        // Removing the last element needs no shift; the old slot is simply left beyond size.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final boolean remove(Object element) {
        ensureMutable();
        for (int i = 0; i < size; i++) {
            // The double is boxed and compared with equals, so only the first bit-identical match
            // is removed, and a null element throws NullPointerException.
            if (element.equals(this.elements[i])) {
                double[] elements = this.elements;
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] elements = this.elements;
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        // The value is unboxed before the mutability and index checks; set returns the replaced
        // value and does not change modCount.
        double value = (Double) element;
        ensureMutable();
        checkIndex(index);
        double[] elements = this.elements;
        double previous = elements[index];
        elements[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return size;
    }
}
