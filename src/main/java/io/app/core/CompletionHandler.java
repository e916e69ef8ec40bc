package io.app.core;

/**
 * Subclasses supply handleError for the Throwable they receive.
 */
public abstract class CompletionHandler implements Function1<Throwable, UnitObject> {

    public abstract void handleError(Throwable throwable);
}
