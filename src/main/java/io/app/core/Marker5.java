/*
 * Member-less marker interface; implementing it adds no methods or state.
 */
package io.app.core;

public interface Marker5 {}
