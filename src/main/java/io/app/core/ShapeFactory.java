package io.app.core;


import androidx.compose.ui.graphics.Shape;
/**
 * Turns one ShapeParams into a Shape; the concrete type is up to implementations.
 */
public interface ShapeFactory {
    Shape createShape(ShapeParams params);
}
