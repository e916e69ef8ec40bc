/*
 * An empty final class with no members and no behavior.
 */
package io.app.core;

public final class Placeholder3 {
}
