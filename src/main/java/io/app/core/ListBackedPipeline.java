package io.app.core;

import java.util.List;

/**
 * A [Pipeline] backed by a [List] of [Stage] objects.
 */
public abstract class ListBackedPipeline<T> extends Pipeline<T, T> {

    /**
     * Input and output types are both T, so every stage keeps the element type.
     */
    public ListBackedPipeline(List<? extends Stage<T>> stages) {
        super(stages);
    }
}
