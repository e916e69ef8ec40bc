package io.app.core;

public class ValueHolder<T> {
    /**
     * A new holder starts at level 1 with no value and no extra.
     */
    public int level = 1;
    public T value = null;
    public TemplateBundle extra = null;

    /** The level under the name FontStatusObserver reads it by. */
    public int getStatus() {
        return level;
    }
}
