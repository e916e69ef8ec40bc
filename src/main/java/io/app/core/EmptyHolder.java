/*
 * Declares an empty final class with no members.
 */
package io.app.core;

public final class EmptyHolder {
}
