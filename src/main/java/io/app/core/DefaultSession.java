/*
 * Session whose constructors, with or without dependencies, both pass a fresh
 * SessionDefaults.create() result to the superclass.
 */
package io.app.core;

public final class DefaultSession extends SessionBase implements InfoProvider {
    public DefaultSession() {
        super(SessionDefaults.create());
    }

    public DefaultSession(AdsUtils dependencies) {
        super(SessionDefaults.create());
    }
}
