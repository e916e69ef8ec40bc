/*
 * Abstract ComponentBase subtype that adds no members of its own.
 */
package io.app.core;

public abstract class BaseMediaSheet extends ComponentBase {
}
