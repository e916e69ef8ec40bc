package io.app.core;

/** ComposeUiNode's companion (the layout node's setters) under the name the home tab's header names it. */
public final class ComposeNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNode() {
    }
}
