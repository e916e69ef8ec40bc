/*
 * Methods either do nothing or throw NullPointerException, since throw null throws that exception.
 */
package io.app.core;

public class UnsupportedStubs {
  public void unsupportedA() { throw null; }
  public void unsupportedB() { throw null; }
  public void noopA() {}; 
  public void unsupportedC() { throw null; }
  public void unsupportedD() { throw null; }
  public void noopB() {}; 
  public void unsupportedE(int $unused) { throw null; }
}
