/*
 * A final BaseElement subclass adding no members of its own.
 */
package io.app.core;

public final class EmptyBase extends BaseElement {}
