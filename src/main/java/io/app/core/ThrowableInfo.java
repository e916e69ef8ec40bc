/*
 * Captures a throwable's localized message, class name and filtered stack trace, and does the same
 * recursively for its cause chain, which ends in a null cause.
 */
package io.app.core;

public class ThrowableInfo {
  public final String message;
  public final String className;
  public final StackTraceElement[] stackTrace;
  public final ThrowableInfo cause;

  public ThrowableInfo(Throwable throwable, StackTraceFilter stackTraceFilter) {
    super();
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    // The same filter is applied at every level of the cause chain.
    this.stackTrace = stackTraceFilter.filter(throwable.getStackTrace());
    Throwable cause = throwable.getCause();
    ThrowableInfo causeInfo;
    if (cause != null) {
      causeInfo = new ThrowableInfo(cause, stackTraceFilter);
    } else {
      causeInfo = null;
    }
    this.cause = causeInfo;
  }
}
