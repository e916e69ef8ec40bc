/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package io.app.core;

public interface Marker3 {
}
