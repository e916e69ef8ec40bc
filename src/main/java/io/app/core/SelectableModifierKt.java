package io.app.core;

public final class SelectableModifierKt {

    /**
     * Makes the component clickable and marks it as selected or not in its semantics.
     *
     * @param selected whether or not this item is selected
     * @param interactionSource source of the interactions of this selectable
     * @param indication indication to be shown for this selectable
     * @param enabled whether or not this component can be clicked
     * @param role the type of user interface element
     * @param onClick callback to be called when the selectable is clicked
     */
    public static final Flow2 selectable(final Flow2 flow2, final boolean selected, final Shape interactionSource, final ClickIndication indication, final boolean enabled, final AccessibilityRole role, final ErrorThrowable<UnitObject> onClick) {
        Intrinsics.checkNotNullParameter(flow2, "$this$selectable");
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Semantics block that writes the selected flag; it captures selected, so each call builds
        // its own block.
        final class SemanticsSetter extends LambdaBase implements ContinuationBlock<SemanticsReceiver, UnitObject> {
            @Override
            public UnitObject invoke(SemanticsReceiver receiver) {
                SemanticsReceiver semanticsReceiver = receiver;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                boolean isSelected = selected;
                KProperty<Object>[] properties = SemanticsKeys.PROPERTIES;
                SemanticsKeys.SELECTED.set(semanticsReceiver, SemanticsKeys.PROPERTIES[12], isSelected);
                return UnitObject.INSTANCE;
            }

            public SemanticsSetter() {
                // Arity 1: the block takes only the semantics receiver.
                super(1);
            }
        }

        // The clickable is built on the default modifier with the given source, indication,
        // enabled flag and role. The selected semantics are layered on top of it, and the result
        // is chained onto flow2.
        return FlowUtils.wrapFlow(flow2, EmptyFlowHandler.INSTANCE, ConverterUtils.withSemantics(ClickableDefaults.clickable(Flow2.Companion.Default, interactionSource, indication, enabled, null, role, onClick, 8), false, new SemanticsSetter(), 1));
    }
}
