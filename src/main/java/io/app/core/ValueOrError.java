/*
 * Holds either a value or a throwable, with equality and hashing that compare errors by their
 * toString text rather than by identity.
 */
package io.app.core;

import java.util.Arrays;

public final class ValueOrError<V> {

  public final V value;

  public final Throwable error;

  public ValueOrError(V value) {
    this.value = value;
    this.error = null;
  }

  public ValueOrError(Throwable error) {
    this.value = null;
    this.error = error;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ValueOrError)) return false;
    ValueOrError other = (ValueOrError) obj;
    // A non-null equal value wins first; after that only two errors with the same text match.
    // Example: a null value and no error never equals another instance, only itself.
    if (this.value != null && this.value.equals(other.value)) return true;
    if (this.error != null && other.error != null) {
      return this.error.toString().equals(other.error.toString());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashing the error's text keeps the hash consistent with equals comparing errors by toString.
    return Arrays.hashCode(
        new Object[]{this.value, this.error == null ? null : this.error.toString()});
  }
}
