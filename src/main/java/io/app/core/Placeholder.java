/*
 * Final class with no members; its only constructor is the implicit no-argument one.
 */
package io.app.core;

public final class Placeholder {
}
