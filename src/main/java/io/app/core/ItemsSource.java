package io.app.core;

import java.util.List;

public abstract class ItemsSource extends ClosableCache {
    public abstract Observable<LoadResult<List<ListItem>>> observeItems();

    public abstract void refresh();
}
