/*
 * Declares no members, so implementing it adds no methods.
 */
package io.app.core;

public interface Marker9 {
}
