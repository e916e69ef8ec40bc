/*
 * Immutable int wrapper with value equality. hashCode returns the value itself, so equal instances
 * always hash alike.
 */
package io.app.core;

public final class ItemIndex {
    public final int value;
    @Override
    public boolean equals(Object obj) {
        int i = this.value;
        return (obj instanceof ItemIndex) && i == ((ItemIndex)obj).value;
    }
    @Override
    public String toString() {
        return StringBuilderFactory.concat("ItemIndex(value=", this.value, ')');
    }
    public ItemIndex(int i) {
        this.value = i;
    }
    @Override
    public int hashCode() {
        return value;
    }

}
