/*
 * Base for components that must be set up exactly once. Construction bumps the owner's component
 * count, initialize runs onInitialize and then bumps the owner's initialized count, and
 * ensureInitialized rejects use before that.
 */
package io.app.core;

public abstract class InitializableBase extends ComponentBase {
    public boolean initialized;

    public abstract boolean onInitialize();

    public InitializableBase(MeasurementRuntime runtime) {
        super(runtime);
        this.owner.componentCount++;
    }

    public final void initialize() {
        if (!this.initialized) {
            // If onInitialize throws, the flag and the count stay unchanged, so initialize can be
            // called again.
            onInitialize();
            this.owner.initializedCount++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
