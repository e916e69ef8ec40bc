package io.app.core;

/** An update handed to a Callback (DispatchTask kind 0 passes it to the entry's listener). */
public class UpdateEvent {
}
