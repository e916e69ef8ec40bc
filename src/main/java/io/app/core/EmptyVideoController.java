package io.app.core;

/**
 * Provider that has no video controller.
 */
public final class EmptyVideoController implements VideoControllerProvider {

    public static final VideoControllerProvider EMPTY = new EmptyVideoController();

    @Override
    public final VideoControl getVideoController(){
        // Always null. Callers must handle the absence of a controller.
        return null;
    }
}
