/*
 * Declares an empty final type with no fields or methods.
 */
package io.app.core;

public final class AuthPlaceholder {}
