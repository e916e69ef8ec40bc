/*
 * Single-method factory that builds a Shape from a ShapeParams value.
 */
package io.app.core;

public interface ShapeFactory {
    Shape createShape(ShapeParams params);
}
