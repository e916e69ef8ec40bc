package io.app.core;

/** A row of the FavouriteTemplate table: a favourite template's id. */
public class FavouriteEntry {
    public final String id;

    public FavouriteEntry(String id) {
        this.id = id;
    }
}
