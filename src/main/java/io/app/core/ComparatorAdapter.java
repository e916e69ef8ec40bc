/*
 * Comparator that ranks items by an int key taken from a ScoreSort.KeySelector.
 */
package io.app.core;

import java.util.Comparator;

// Orders items by descending key
public final class ComparatorAdapter implements Comparator {
    public final ScoreSort.KeySelector keySelector;

    @Override
    public final int compare(Object a, Object b) {
        ScoreSort.KeySelector selector = this.keySelector;
        // Example: keys 5 and 3 give compare(item5, item3) = 3 - 5 = -2, so the item with key 5
        // sorts first.
        return selector.select(b) - selector.select(a);
    }

    public ComparatorAdapter(ScoreSort.KeySelector keySelector) {
        this.keySelector = keySelector;
    }
}
