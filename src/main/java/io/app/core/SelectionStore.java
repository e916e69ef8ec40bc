/*
 * One process-wide instance holds one mutable Selection whose index starts at -1. Reads and writes
 * are plain field access with no synchronization.
 */
package io.app.core;

/** The element selected in the editor's preview (-1: none). */
public final class SelectionStore {
    public static final SelectionStore instance = new SelectionStore();
    public final Selection selection = new Selection();

    public static final class Selection {
        private int selectedIndex = -1;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }
    }
}
