/*
 * Republishes the node constructor and the four node setters of the androidx ComposeUiNode
 * companion as fields of one shared Companion instance, which Companion, Node and DEFAULT all
 * name; the later fields are aliases of the same function objects.
 */
package io.app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.node.ComposeUiNode's companion read as fields: the layout node constructor
 * and the setters a layout applies to its node (the nodes are the real LayoutNodes).
 */
public final class ComposeUiNode {
    public static final Companion Companion = new Companion();
    public static final Companion Node = Companion;
    public static final Companion DEFAULT = Companion;

    private ComposeUiNode() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Companion {
        // Companion's static initialization sets this before the first instance is built, so the
        // instance field initializers below can read it.
        private static final androidx.compose.ui.node.ComposeUiNode.Companion NODE = androidx.compose.ui.node.ComposeUiNode.Companion;
        // The raw cast relabels the androidx function types with this class as the node type;
        // generics are erased, so nothing checks that label when the function runs.
        public final Function0<ComposeUiNode> Constructor = (Function0) NODE.getConstructor();
        public final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = (Function2) NODE.getSetMeasurePolicy();
        public final Function2<ComposeUiNode, Density, Unit> SetDensity = (Function2) NODE.getSetDensity();
        public final Function2<ComposeUiNode, LayoutDirection, Unit> SetLayoutDirection = (Function2) NODE.getSetLayoutDirection();
        public final Function2<ComposeUiNode, ViewConfiguration, Unit> SetViewConfiguration = (Function2) NODE.getSetViewConfiguration();
        // These aliases must stay below the fields they copy: instance initializers run in textual
        // order, so if moved above they would copy null.
        public final Function0<ComposeUiNode> Factory = Constructor;
        public final Function2<ComposeUiNode, Density, Unit> SetConfig = SetDensity;
        public final Function2<ComposeUiNode, LayoutDirection, Unit> SetArrangement = SetLayoutDirection;
        public final Function2<ComposeUiNode, ViewConfiguration, Unit> SetConfigE = SetViewConfiguration;
        public final Function0<ComposeUiNode> CONSTRUCTOR = Constructor;
        public final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = SetMeasurePolicy;
        public final Function2<ComposeUiNode, Density, Unit> SET_DENSITY = SetDensity;
        public final Function2<ComposeUiNode, LayoutDirection, Unit> SET_LAYOUT_DIRECTION = SetLayoutDirection;
        public final Function2<ComposeUiNode, ViewConfiguration, Unit> SET_VIEW_CONFIG = SetViewConfiguration;

        private Companion() {
        }
    }
}
