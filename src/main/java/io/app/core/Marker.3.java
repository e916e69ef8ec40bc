/*
 * Interface with no methods, so implementing it adds nothing but the type.
 */
package io.app.core;

public interface Marker {
}
