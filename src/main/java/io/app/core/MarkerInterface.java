/*
 * Declares no members, so implementing it only tags a type.
 */
package io.app.core;

public interface MarkerInterface {}
