/*
 * Declares a single factory method that builds a ShapeNode from a Request and its Options.
 */
package io.app.core;

public interface ResponseFactory {
  ShapeNode create(Request request, Options options);
}
