/*
 * Single-method source of a LayoutSpec for any caller needing one.
 */
package io.app.core;

public interface InfoProvider {

    LayoutSpec getInfo();
}
