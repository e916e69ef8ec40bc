package io.app.core;


import androidx.compose.runtime.SkippableUpdater;
public interface ResponseFactory {
  /**
   * Builds a ShapeNode from a request and its options.
   */
  ShapeNode create(SkippableUpdater request, Options options);
}
