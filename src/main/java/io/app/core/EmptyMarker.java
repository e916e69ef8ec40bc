/*
 * Declares no members, so implementing it adds only the type itself.
 */
package io.app.core;

public interface EmptyMarker {
}
