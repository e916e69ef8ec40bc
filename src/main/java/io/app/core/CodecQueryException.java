/*
 * Checked exception with a fixed message that wraps the cause of a failed media codec query; the
 * second argument is not used.
 */
package io.app.core;

public final class CodecQueryException extends Exception {

  public CodecQueryException(Throwable cause, Object coreUtil) {
    super("Failed to query underlying media codecs", cause);
  }
}
