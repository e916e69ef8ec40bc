/*
 * Info provider that also exposes a count, a style and a layout.
 */
package io.app.core;

public interface LayoutSpec extends InfoProvider {
    int getCount();
    StyleInfo getStyle();
    LayoutInfo getLayout();
}
