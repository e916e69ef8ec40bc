package io.app.core;

/**
 * Marker interface.
 */

public interface Marker8 {}
