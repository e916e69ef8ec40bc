/*
 * Interface with no members; implementing it only tags a type.
 */
package io.app.core;

public interface Marker {}
