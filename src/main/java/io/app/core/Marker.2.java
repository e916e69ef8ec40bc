/*
 * Interface with no members, used only as a type tag.
 */
package io.app.core;

public interface Marker {
}
