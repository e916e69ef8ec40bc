package io.app.core;

/**
 * Resolves a resource from a string reference.
 */
public interface Resolver {

    /**
     * Takes a string reference and returns the Resource it names.
     */
    Resource resolve(String reference);
}
