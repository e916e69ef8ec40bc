/*
 * Carries one ScopeSpec and hands it either to a ScopeRequest builder or to a ScopeReceiver.
 */
package io.app.core;

public final class ScopedBinder implements ResultHandler, ItemConsumer {
    public final ScopeSpec scope;

    @Override
    public void handleResult(ScopeRequest.Builder builder) {
        builder.addScope(this.scope);
    }

    @Override
    public void bind(Object obj) {
        // The argument must be a ScopeReceiver; any other type fails the cast.
        ScopeSpec scope2 = this.scope;
        ((ScopeReceiver) obj).applyScope(scope2);
    }

    public ScopedBinder(ScopeSpec scope2) {
        this.scope = scope2;
    }
}
