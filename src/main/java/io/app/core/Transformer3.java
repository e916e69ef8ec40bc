/*
 * Maps one Transformable to another in a single transform call.
 */
package io.app.core;

public interface Transformer3 {
    Transformable transform(Transformable input);
}
