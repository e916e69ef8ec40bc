/*
 * Deprecated factory that builds typed entries and exposes their registry.
 */
package io.app.core;

@Deprecated
public interface LegacyKeyFactory<P> {
    Typed<P> createEntry(String str, String str2, int i);

    EntryRegistry<P> getRegistry();
}
