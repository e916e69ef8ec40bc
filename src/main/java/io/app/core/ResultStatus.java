/*
 * Lists the possible result statuses, each carrying its name as a string in safeValue.
 */
package io.app.core;

public enum ResultStatus {

  Success("Success"),
  Error("Error"),
  UNKNOWN__("UNKNOWN__");

  public final String safeValue;

  ResultStatus(String safeValue) {
    this.safeValue = safeValue;
  }
}
