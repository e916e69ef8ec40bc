package io.app.core;

/** State of a text layer's editing card (AddTextController.controlState); the controller keeps no values in it. */
public final class ControlState {
}
