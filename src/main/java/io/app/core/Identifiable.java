/*
 * Model that exposes a String identifier through getId.
 */
package io.app.core;

public interface Identifiable extends Model {

  public abstract String getId();
}
