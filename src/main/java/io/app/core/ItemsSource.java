/*
 * Abstract ViewModel that exposes a list of items as a StateFlow of LoadResult and leaves refresh
 * to subclasses.
 */
package io.app.core;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemsSource<ListItem> extends ViewModel {
    public abstract StateFlow<LoadResult<List<ListItem>>> observeItems();

    public abstract void refresh();
}
