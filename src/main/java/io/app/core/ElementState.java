/*
 * Models an element's UI state as one of two subclasses: one holds an ElementEvent, the other
 * wraps a TemplateViewState.
 */
package io.app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI state of an element: either an {@link ElementEvent} or a wrapped {@link TemplateViewState}.
 */
public abstract class ElementState {
    public ElementState() {
    }
    public ElementState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ElementStateHolder extends ElementState {
        public final ElementEvent elementState;

        public ElementStateHolder(ElementEvent elementViewState) {
            super(null);
            // Only this subclass rejects a null argument; Wrapped stores whatever it is given,
            // including null.
            Intrinsics.checkNotNullParameter(elementViewState, "elementViewState");
            this.elementState = elementViewState;
        }
    }

    public static final class Wrapped extends ElementState {
        public final TemplateViewState state;

        public Wrapped(TemplateViewState data) {
            super(null);
            this.state = data;
        }
    }
}
