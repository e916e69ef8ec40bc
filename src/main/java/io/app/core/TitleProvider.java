package io.app.core;

/**
 * Supplies the title as a task rather than as a ready string.
 */
public interface TitleProvider {
  Task2<String> getValue();
}
