/*
 * Runs as a DisposableEffect callback on a DisposableScope: while the pending-removal flag is set,
 * it removes each entry in a snapshot of the entry state from registry.getRegistry() and then
 * clears the flag. Either way it returns an EntryRemovalDisposable built from the same state and
 * registry.
 */
package io.app.core;

import java.util.List;
import java.util.Objects;

public final class EntryRemovalEffect extends Lambda implements Function1 {
    public EntryRemovalEffect(MutableStateHolder<Boolean> pendingRemoval, State<? extends List<Entry>> entries, Registry registry) {
        // Arity 1 matches the single DisposableScope argument that invoke receives.
        super(1);
        this.$pendingRemoval = pendingRemoval;
        this.$entries = (State<List<Entry>>) (State) entries;
        this.$registry = registry;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((DisposableScope) o, "$this$DisposableEffect");
        if (this.$pendingRemoval.getValue().booleanValue()) {
            Iterable iterable = EntryUtils.snapshot(this.$entries);
            BaseRegistry registry = this.$registry;
            for (Entry entry : (Iterable<Entry>) iterable) {
                Objects.requireNonNull(registry);
                Intrinsics.checkNotNullParameter(entry, "entry");
                registry.getRegistry().remove(entry);
            }
            // Cleared only after every removal has finished, so an exception while removing leaves
            // the flag set for the next run.
            this.$pendingRemoval.setValue(Boolean.FALSE);
        }
        State<List<Entry>> entries = this.$entries;
        Registry registry = this.$registry;
        return new EntryRemovalDisposable(entries, registry);
    }

    public final MutableStateHolder<Boolean> $pendingRemoval;

    public final State<List<Entry>> $entries;

    public final Registry $registry;
}
