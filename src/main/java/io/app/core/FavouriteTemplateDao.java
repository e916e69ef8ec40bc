package io.app.core;

import java.util.List;

/**
 * Room DAO of the FavouriteTemplate table: the ids of the templates the user marked as favourite.
 */
public interface FavouriteTemplateDao {
    List<String> getIds();
}
