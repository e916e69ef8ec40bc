package io.app.core;

import java.util.List;

/**
 * Room DAO of the FavouriteTemplate table: the ids of the templates the user marked as favourite.
 */
public interface FavouriteTemplateDao {
    List<String> getIds();

    /** The favourite of this template id, or null. */
    FavouriteEntry find(String id);

    void insert(FavouriteEntry entry);

    void delete(String id);
}
