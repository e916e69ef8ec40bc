/*
 * Implements AppListener without adding any members, so it keeps the interface's behaviour.
 */
package io.app.core;

public final class PlaceholderListener implements AppListener {
}
