package io.app.core;

import io.app.core.b56;
import io.app.core.sr3;

/**
 * UI state of an element: either an {@link ElementViewState} or a wrapped {@link ElementData}.
 */
public abstract class ElementState {
    public ElementState() {
    }
    /**
     * The marker argument is ignored; subclasses always pass null to it.
     */
    public ElementState(b56 marker) {
        this();
    }

    public static final class ElementStateHolder extends ElementState {
        public final ElementViewState elementState;

        public ElementStateHolder(ElementViewState elementViewState) {
            super(null);
            sr3.pGA6Yp(elementViewState, "elementViewState");
            this.elementState = elementViewState;
        }
    }

    public static final class Wrapped extends ElementState {
        public final ElementData state;

        /**
         * Unlike ElementStateHolder, the wrapped data gets no null check here.
         */
        public Wrapped(ElementData data) {
            super(null);
            this.state = data;
        }
    }
}
