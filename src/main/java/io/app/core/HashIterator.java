/*
 * Iterator over a SegmentedMap that walks a trie of nodes through an array of Segment cursors, one
 * per level. It throws ConcurrentModificationException when the map's modCount changes without its
 * knowledge, and it allows one remove after each next. After removing from a nested position, it
 * walks the trie again from the root along the next key's hash to rebuild the cursors.
 */
package io.app.core;

import java.util.ConcurrentModificationException;

public class HashIterator<K, V, T> extends AbstractSegmentedMap<K, V, T> {
	public final SegmentedMap<K,V> map;
	public int expectedModCount;
	public K lastReturned;
	public boolean canRemove;

	public HashIterator(SegmentedMap<K, V> m, Segment<K,V,T>[] segments) {
		super(m.root, segments);
		this.map = m;
		this.expectedModCount = m.modCount;
	}
	
	@Override
	public T next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.lastReturned = advance();
        this.canRemove = true;
        return super.next();
    }
	
	/**
	 * Each level uses the next 5 hash bits: keyHash 0x45 gives index 5 at level 0 and index 2 at
	 * level 1. Once level*5 exceeds 30 the hash bits are used up, so the key is found by a linear
	 * scan over key/value pairs, two slots per entry.
	 */
	public final void rebalanceAfterRemove(int keyHash, SegmentNode<?, ?> node, K key, int level) {
		int ixSh = level * 5;
		if (ixSh > 30) {
			
			/*Find*/
			this.segments[level].setEntries(node.entries, node.entries.length, 0);
			while (!Intrinsics.areEqual(this.segments[level].keys[this.segments[level].index], key)) {
				this.segments[level].index += 2;
			}
			this.segmentIndex = level;
			return;
			
		}
		int ix = (keyHash >> ixSh) & 0x1F; // select bit
		int map = 1 << ix;
		if (node.hasBit(map)) {
			int dataIx = node.dataIndex(map);
			this.segments[level].setEntries(node.entries, node.entryCount() * 2, dataIx);
			this.segmentIndex = level;
		} else {
			int nodeIx = node.childIndex(map);
			SegmentNode<?, ?> child = node.childAt(nodeIx);
			this.segments[level].setEntries(node.entries, node.entryCount() * 2, nodeIx);
			this.rebalanceAfterRemove(keyHash, child, key, level + 1);
		}
	}
	
	@Override
	public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }

        if (this.nested) {
        	K kNext = this.advance();
        	MapAccess.getMap(this.map).remove(this.lastReturned);
        	this.rebalanceAfterRemove(kNext != null ? kNext.hashCode() : 0, this.map.root, kNext, 0);
        } else {
        	MapAccess.getMap(this.map).remove(this.lastReturned);
        }
        
        this.lastReturned = null;
        this.canRemove = false;
        // Resyncing the expected count lets this iterator's own removal pass the modification
        // check on the next call.
        this.expectedModCount = this.map.modCount;
    }

}
