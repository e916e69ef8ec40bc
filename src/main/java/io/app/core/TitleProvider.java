/*
 * Supplies a string asynchronously through a Task that completes later.
 */
package io.app.core;


import com.google.android.gms.tasks.Task;
public interface TitleProvider {
  Task<String> getValue();
}
