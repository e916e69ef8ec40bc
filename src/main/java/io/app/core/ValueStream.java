package io.app.core;

import androidx.compose.runtime.State;

import java.util.List;

/**
 * The download sheet's requests as Compose state (BaseFetchOperation.fetch): its value holds the entries, a snapshot
 * list, so the sheet's rows recompose as the requests change.
 */
public final class ValueStream<T> implements State<ValueStream.Entries<T>> {
    private final Entries<T> value;

    public ValueStream(List<T> entries) {
        this.value = new Entries<>(entries);
    }

    @Override
    public Entries<T> getValue() {
        return value;
    }

    public static final class Entries<T> {
        public final List<T> entries;

        Entries(List<T> entries) {
            this.entries = entries;
        }
    }
}
