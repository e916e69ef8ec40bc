package io.app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A Box child's alignment (BoxScope.align), or its matchParentSize when matchParent is set. */
public final class BoxChildData extends DelegatingModifier {
    public BoxChildData(Alignment alignment, boolean matchParent, InspectableValueKt inspectorInfo) {
        super(matchParent ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion)
                : BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
