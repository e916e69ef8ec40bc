/*
 * Declares an empty interface with no methods.
 */
package io.app.core;

public interface Marker12 {
}
