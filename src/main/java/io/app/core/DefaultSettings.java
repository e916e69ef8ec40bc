/*
 * Adds nothing of its own; every member comes from ClientHandle.
 */
package io.app.core;

public class DefaultSettings extends ClientHandle {}
