/*
 * Mutable holder for one ItemBinder in a public field, which is null until assigned.
 */
package io.app.core;

public final class Box<I> {
    public ItemBinder<I> delegate;
}
