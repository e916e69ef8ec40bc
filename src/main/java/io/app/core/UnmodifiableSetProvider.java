/*
 * Builds a read-only set on each get call by merging single values from the primary providers with
 * whole collections from the secondary providers. The secondary collections are fetched first so
 * their sizes can size the HashSet, then primary values and collection elements are added, and
 * duplicates collapse into one entry.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableSetProvider<T> implements ValueProvider {
    public final List<SourceProvider<T>> primary;
    public final List<SourceProvider<Collection<T>>> secondary;

    static {
        InstanceHolder.of(Collections.emptySet());
    }

    @Override
    public final Object get() {
        int size = this.primary.size();
        ArrayList arrayList = new ArrayList(this.secondary.size());
        int size2 = this.secondary.size();
        for (int i = 0; i < size2; i++) {
            Collection collection = (Collection) this.secondary.get(i).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // E.g. two primary providers and collections of 3 and 4 elements give size 9, which
        // capacityFor turns into the initial capacity.
        HashSet hashSet = new HashSet(CollectionSizing.capacityFor(size));
        int size3 = this.primary.size();
        for (int i2 = 0; i2 < size3; i2++) {
            Object obj = this.primary.get(i2).get();
            // A null value or element throws NullPointerException, so the set never holds null.
            Objects.requireNonNull(obj);
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            for (Object next : (Collection) arrayList.get(i3)) {
                Objects.requireNonNull(next);
                hashSet.add(next);
            }
        }
        // A new set is built on each call, and callers cannot modify it.
        return Collections.unmodifiableSet(hashSet);
    }

    public UnmodifiableSetProvider(
            List primary,
            List secondary,
            ConstructorToken token) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Starts a builder sized for the expected counts of single and collection providers.
     */
    public static <T> SetProviderBuilder builder(int individualCount, int collectionCount) {
        return new SetProviderBuilder(individualCount, collectionCount, null);
    }
}
