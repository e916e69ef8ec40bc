/*
 * Alignment contracts for layout. A two-axis alignment yields a long from the total and item sizes
 * plus a direction, while Aligner and HorizontalArranger each work on one axis. Alignments holds
 * BiasPosition-backed presets whose biases run from -1 to 1, for example TOP_START at (-1, -1) and
 * CENTER at (0, 0).
 */
package io.app.core;

public interface LayoutAlignment {
    /**
     * Fixed at 0 by initDefaultValue.
     */
    public static final int DEFAULT_VALUE = initDefaultValue();

    public interface Aligner {
        public int align(int totalSize, int size);
    }

    public interface HorizontalArranger {
        public int arrange(int totalSize, int size, Direction direction);
    }

    public long alignLong(long totalSize, long size, Direction direction);

    public static final class Alignments {
        public static final Alignments INSTANCE = new Alignments();
        /**
         * Each two-axis preset takes two biases, with the first following the horizontal word in
         * its name and the second the vertical one; TOP_END, for example, is (1, -1).
         */
        public static final LayoutAlignment TOP_START = new BiasPosition((float) -1.0d, (float) -1.0d);
        public static final LayoutAlignment TOP_END = new BiasPosition((float) 1.0d, (float) -1.0d);
        public static final LayoutAlignment CENTER_START = new BiasPosition((float) -1.0d, (float) 0.0d);
        public static final LayoutAlignment CENTER = new BiasPosition((float) 0.0d, (float) 0.0d);
        public static final LayoutAlignment BOTTOM_CENTER = new BiasPosition((float) 0.0d, (float) 1.0d);
        public static final LayoutAlignment BOTTOM_END = new BiasPosition((float) 1.0d, (float) 1.0d);
        /**
         * The single-axis presets take one bias each: -1, 0 and 1 in declaration order.
         */
        public static final Aligner START_ALIGNER = new BiasPosition.AlignerBias((float) -1.0d);
        public static final Aligner CENTER_ALIGNER = new BiasPosition.AlignerBias((float) 0.0d);
        public static final Aligner END_ALIGNER = new BiasPosition.AlignerBias((float) 1.0d);
        public static final HorizontalArranger TOP_ARRANGER = new BiasPosition.ArrangerBias((float) -1.0d);
        public static final HorizontalArranger CENTER_ARRANGER = new BiasPosition.ArrangerBias((float) 0.0d);
        public static final HorizontalArranger BOTTOM_ARRANGER = new BiasPosition.ArrangerBias((float) 1.0d);
    }

    static int initDefaultValue() {
        return 0;
    }
}
