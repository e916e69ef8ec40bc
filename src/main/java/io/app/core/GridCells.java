package io.app.core;

/** androidx.compose.foundation.lazy.grid.GridCells.Adaptive built from a minimum cell width in dp (its constructor is synthetic to javac). */
public final class GridCells {
    private GridCells() {
    }

    public static final class Adaptive {
        public final androidx.compose.foundation.lazy.grid.GridCells cells;

        public Adaptive(float minSize, Object marker) {
            cells = new GridSampler(minSize).cells;
        }
    }
}
