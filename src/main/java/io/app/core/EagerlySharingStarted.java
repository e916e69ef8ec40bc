/*
 * Sharing policy that ignores the subscription count and returns a flow emitting a single START,
 * so sharing begins at once.
 */
package io.app.core;

public final class EagerlySharingStarted implements SharingStartedPolicy {
    @Override // io.app.SharingStartedPolicy
    public SuspendFlow<StartState> start(ValueSource<Integer> subscriptionCount) {
        StartState start = StartState.START;
        return (SuspendFlow<StartState>) (SuspendFlow) new SingleValueFlow(start);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
