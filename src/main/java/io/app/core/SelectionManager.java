/*
 * Contract for tracking chosen SelectionItems: querying, adding, removing, checking eligibility
 * and membership, and testing for an empty selection.
 */
package io.app.core;

public interface SelectionManager {

    boolean isSelected(SelectionItem selectionItem);

    void select(SelectionItem selectionItem);

    void deselect(SelectionItem selectionItem);

    boolean canSelect(SelectionItem selectionItem);

    boolean contains(SelectionItem selectionItem);

    boolean isEmpty();

}
