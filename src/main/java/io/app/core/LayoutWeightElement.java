/*
 * Gives a Column child a share of the leftover height by weight, through ColumnScope.weight on an
 * empty modifier. It is wrapped in a DelegatingModifier; inspectorInfo is not used.
 */
package io.app.core;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A Column child's weight (ColumnScope.weight). */
public final class LayoutWeightElement extends DelegatingModifier {
    public LayoutWeightElement(float weight, boolean fill, InspectableValueKt inspectorInfo) {
        super(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
