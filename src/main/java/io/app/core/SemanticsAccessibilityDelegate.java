/*
 * Fills accessibility node info for a Compose layout node. The wrapped originalDelegate populates
 * the info first; then the nearest parent semantics node is resolved and reported as the info's
 * parent. That parent is addressed as a virtual child of parentView by its semantics id.
 */
package io.app.core;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

    public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateWrapper {
        public final ComposeLayoutNode semanticsNode;
        public final AndroidComposeView owner;
        public final AndroidComposeView parentView;

        public SemanticsAccessibilityDelegate(ComposeLayoutNode semanticsNode, AndroidComposeView owner, AndroidComposeView parentView) {
            this.semanticsNode = semanticsNode;
            this.owner = owner;
            this.parentView = parentView;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(info, "info");
            originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);

            // A node with no parent semantics node, or one that does not resolve, makes
            // checkNotNull throw a NullPointerException.
            SemanticsModifierNode parentNode = CoroutineBuilders2.findParentNode(semanticsNode);
            Intrinsics.checkNotNull(parentNode);
            SemanticsNodeInfo parentSemanticsNode = new SemanticsNodeInfo(parentNode, false, null, 4).resolveNode();
            Intrinsics.checkNotNull(parentSemanticsNode);
            int parentId = parentSemanticsNode.id;

            // The root semantics node is reported as the host view itself
            if (parentId == owner.getSemanticsOwner().getUnmergedRootSemanticsNode().id) {
                parentId = -1;
            }

            info.setParent(parentView, parentId);
        }
    }
