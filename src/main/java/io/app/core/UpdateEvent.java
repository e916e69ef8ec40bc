package io.app.core;

/** The update a Callback is told of (onUpdate); its callers read nothing of it. */
public class UpdateEvent {
}
