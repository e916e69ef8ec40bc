/*
 * Empty interface with no members; types are tagged by implementing it.
 */
package io.app.core;

public interface Marker4 {
}
