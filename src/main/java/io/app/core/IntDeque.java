/*
 * Growable ring buffer of ints: addLast appends at tail and removeFirst takes from head, giving
 * first-in first-out order.
 */
package io.app.core;

import java.util.NoSuchElementException;

public final class IntDeque {

    public int[] elements = new int[16];
    /**
     * Capacity stays a power of two, so an AND with mask wraps indexes.
     */
    public int mask = elements.length - 1;
    public int head = 0;
    public int tail = -1;
    public int size = 0;

    public void addLast(int value) {
        if (size == elements.length) {
            int newCapacity = elements.length << 1;

            // Doubling past 2^30 overflows to a negative capacity.
            if (newCapacity < 0) throw new IllegalStateException();

            int[] newElements = new int[newCapacity];

            // On growth the elements are unwrapped: copy head to array end, then index 0 up to
            // head, so they start at 0.
            int tailPart = elements.length - head;
            System.arraycopy(elements, head, newElements, 0, tailPart);
            System.arraycopy(elements, 0, newElements, tailPart, head);
            head = 0;
            tail = size - 1;
            elements = newElements;
            mask = newCapacity - 1;
        }

        tail = (tail + 1) & mask;
        elements[tail] = value;
        size++;
    }

    public int removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException();
        }

        int result = elements[head];
        head = (head + 1) & mask;
        size--;

        return result;
    }
}
