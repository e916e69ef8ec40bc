/*
 * Parallel key and value arrays with shared metadata and a tag. Size comes from the keys array,
 * and slots are compared index by index.
 */
package io.app.core;

public final class SlotArrays {
    public final int size;
    public final SlotKey[] keys;
    public final Slotmeta meta;
    public final SlotValue[] values;
    public final Object tag;

    public SlotArrays(SlotKey[] keys, SlotValue[] values, Slotmeta meta, Object tag) {
        this.keys = keys;
        // Only the values array is cloned, so later writes to the caller's keys array are visible
        // here but writes to its values array are not.
        this.values = values.clone();
        this.meta = meta;
        this.tag = tag;
        this.size = keys.length;
    }

    /**
     * A null other gives false. Otherwise index must be valid in both objects' keys and values
     * arrays, and the key and value are compared through Util.equals.
     */
    public boolean equalsAt(SlotArrays other, int index) {
        if (other == null) {
            return false;
        }
        return Util.equals(this.keys[index], other.keys[index]) && Util.equals(this.values[index], other.values[index]);
    }

    public boolean hasKeyAt(int i) {
        return this.keys[i] != null;
    }
}
