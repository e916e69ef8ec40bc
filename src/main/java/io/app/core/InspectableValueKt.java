package io.app.core;

/** The "no inspector info" marker the layout modifiers (BoxChildData, LayoutWeightElement) take. */
public final class InspectableValueKt {
    public static final InspectableValueKt INSTANCE = new InspectableValueKt();

    private InspectableValueKt() {
    }
}
