package io.app.core;

/**
 * Marker interface without members.
 */
public interface Marker14 {}
