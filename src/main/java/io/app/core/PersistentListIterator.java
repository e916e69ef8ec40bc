/*
 * Walks a PersistentVector in both directions as a list iterator, reading indices below the
 * vector's tail offset through a TrieLeaf cursor over the trie and the rest from the vector's tail
 * array. It keeps a snapshot of the vector's modification count, and next, previous, add, remove
 * and set each check it first, so a change made to the vector outside this iterator makes the next
 * such call throw ConcurrentModificationException. Writes through add, remove and set go straight
 * to the vector and then refresh the snapshot and the leaf cursor, so the iterator stays usable
 * after its own changes.
 */
package io.app.core;

import java.util.ConcurrentModificationException;

public final class PersistentListIterator<T> extends BaseListIterator<T> {
    public final PersistentVector<T> vector;
    /**
     * -1 means no element is available for remove or set; next and previous set it, while add,
     * remove and reset clear it.
     */
    public int lastReturned;
    public int modCount;
    /**
     * Cursor over the trie part; null when the vector has no root, in which case every element is
     * read from the tail.
     */
    public TrieLeaf<? extends T> leaf;

    public PersistentListIterator(PersistentVector<T> persistentVector, int i) {
        super(i, persistentVector.size);
        this.vector = persistentVector;
        this.modCount = persistentVector.getModCount();
        this.lastReturned = -1;
        updateRoot();
    }

    @Override
    public void add(T t) {
        checkForComodification();
        // Insertion happens at the cursor and the cursor moves past the new element, so a
        // following next returns what came after it.
        this.vector.add(this.index, t);
        this.index++;
        reset();
    }

    public final void reset() {
        this.size = this.vector.size;
        this.modCount = this.vector.getModCount();
        this.lastReturned = -1;
        updateRoot();
    }

    public final void updateRoot() {
        if (this.vector.root == null) {
            this.leaf = null;
            return;
        }
        // The trie ends where the tail starts, at tailOffset(). The cursor is clamped to this end.
        int iTailOffset = this.vector.tailOffset();
        int iCoerceAtMost = this.index;
        if (iCoerceAtMost > iTailOffset) {
            iCoerceAtMost = iTailOffset;
        }
        // Trie height from the vector's shift, one level per step of 5: shift 0 gives 1 level,
        // shift 5 gives 2, and the leaf's buffer needs one slot per level, hence the regrow below
        // when it is too short.
        int i = (this.vector.shift / 5) + 1;
        TrieLeaf<? extends T> trieLeaf = this.leaf;
        if (trieLeaf == null) {
            this.leaf = new TrieLeaf<>(this.vector.root, iCoerceAtMost, iTailOffset, i);
        } else {
            Intrinsics.checkNotNull(trieLeaf);
            int length = trieLeaf.buffer.length;
            trieLeaf.index = iCoerceAtMost;
            trieLeaf.end = iTailOffset;
            trieLeaf.shift = i;
            if (length < i) {
                trieLeaf.buffer = new Object[i];
            }
            Object[] objArr = trieLeaf.buffer;
            objArr[0] = this.vector.root;
            // When the cursor sits exactly at the trie end, the leaf is positioned one element
            // back and flagged atTail.
            int atTail = iCoerceAtMost == iTailOffset ? 1 : 0;
            trieLeaf.atTail = atTail != 0;
            trieLeaf.reset(iCoerceAtMost - atTail, 1);
        }
    }

    @Override
    public T next() {
        checkForComodification();
        checkNext();
        this.lastReturned = this.index;
        TrieLeaf<? extends T> trieLeaf = this.leaf;
        if (trieLeaf == null) {
            Object[] objArr = this.vector.tail;
            int i = this.index;
            this.index = i + 1;
            return (T)objArr[i];
        }
        if (trieLeaf.hasNext()) {
            this.index++;
            return trieLeaf.next();
        }
        Object[] objArr2 = this.vector.tail;
        int i2 = this.index;
        this.index = i2 + 1;
        // Tail elements are indexed relative to the trie end: with end 32, index 33 reads tail[1].
        return (T)objArr2[i2 - trieLeaf.end];
    }

    @Override
    public T previous() {
        checkForComodification();
        checkPrevious();
        this.lastReturned = this.index - 1;
        TrieLeaf<? extends T> trieLeaf = this.leaf;
        if (trieLeaf == null) {
            Object[] objArr = this.vector.tail;
            int i = this.index - 1;
            this.index = i;
            return (T)objArr[i];
        }
        int end = trieLeaf.end;
        // index <= end means the element before the cursor, at index - 1, still lies in the trie.
        if (this.index <= end) {
            this.index--;
            return trieLeaf.previous();
        }
        Object[] objArr2 = this.vector.tail;
        int i2 = this.index - 1;
        this.index = i2;
        return (T)objArr2[i2 - end];
    }

    @Override
    public void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.vector.removeAt(this.lastReturned);
        // After next the removed element was before the cursor, so the cursor steps back onto its
        // index; after previous lastReturned already equals index and nothing moves.
        if (this.lastReturned < this.index) {
            this.index = this.lastReturned;
        }
        reset();
    }

    @Override
    public void set(T t) {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.vector.set(this.lastReturned, t);
        // Takes the vector's current count so this iterator's own write does not trip the check,
        // and leaves lastReturned as it is, so set may be called again.
        this.modCount = this.vector.getModCount();
        updateRoot();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }
}
