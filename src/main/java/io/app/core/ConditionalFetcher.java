/*
 * Supplies a future bundle signal. The real fetch runs on the task runner only when it is enabled;
 * otherwise the future completes at once with an empty bundle.
 */
package io.app.core;

import android.os.Bundle;

import java.math.BigInteger;

public final class ConditionalFetcher implements FutureProvider<BundleSignal> {

    public final String flag;
    public final TaskExecutorService taskRunner;
    public final SignalConfig config;

    public ConditionalFetcher(String flag, TaskExecutorService taskRunner, SignalConfig config) {
        this.flag = flag;
        this.taskRunner = taskRunner;
        this.config = config;
    }

    @Override
    public final PendingFuture<BundleSignal> provide() {
        String str = flag;
        // The flag is compared as a number, so "1" and "01" both enable the fetch, and a
        // non-numeric flag throws NumberFormatException.
        if (new BigInteger(str).equals(BigInteger.ONE)) {
            String flag = FlagRegistry.instance.reader.get(FlagKeys.SIGNAL_FETCH_VALUE);
            if (flag != null && !flag.isEmpty()) {
                return taskRunner.submit(new MultiTaskCallable(this, 1));
            }
        }
        return FutureResults.immediate(new BundleSignal(new Bundle(), null));
    }
}
