package io.app.core;

/**
 * Lets one subclass serve as every listener type at once.
 */
public abstract class MultiListenerBase implements MainActivityHook, ContentListener, LayoutListener, StateListener, DrawListener, EventSource.Listener, FocusListener, InputListener {}
