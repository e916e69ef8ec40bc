/*
 * Declares a final type whose constructor accepts table arrays and an error symbol.
 */
package io.app.core;

public final class CompiledTable {
    public CompiledTable(int[] idxs, TableSymbol[] elems, int[] ends, int[][][] states, TableSymbol error) {
    }
}
