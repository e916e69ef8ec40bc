/*
 * Logs how long a provider took, as the milliseconds from startInMillis to the current time on the
 * ServiceHub clock, labeled with the provider's canonical class name.
 */
package io.app.core;

public final class RuntimeLogTask implements Runnable {
    public final BaseFutureProvider provider;
    public final long startInMillis;

    @Override
    public final void run() {
        BaseFutureProvider provider = this.provider;
        long startInMillis = this.startInMillis;
        String canonicalName = provider.getClass().getCanonicalName();
        long elapsed = ServiceHub.instance.clock.currentTimeMillis() - startInMillis;
        // The capacity only presizes the builder; the logged text is the same whatever value it
        // gets.
        int capacity = StringSizes.lengthPlus(canonicalName, 40);
        DebugLog.log(new StringBuilder(capacity).append("Signal runtime : ").append(canonicalName).append(" = ").append(elapsed)
                .toString());
    }

    public RuntimeLogTask(BaseFutureProvider provider, long startInMillis) {
        this.provider = provider;
        this.startInMillis = startInMillis;
    }
}
