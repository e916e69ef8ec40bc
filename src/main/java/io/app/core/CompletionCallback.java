/*
 * Callback that receives a completion result plus an untyped extra value.
 */
package io.app.core;

public interface CompletionCallback {

  void onCompleted(CompletionResult result, Object extra);
}
