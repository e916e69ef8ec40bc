/*
 * Builds the item list for one page. invoke reads the page index from a PageKey, fetches that page
 * from the PageTable, and walks its spans in order. It cuts consecutive slices from the ItemStore
 * data and numbers them upward from the page's startId.
 */
package io.app.core;

import java.util.ArrayList;

public final class ItemListBuilder extends LambdaBase implements ContinuationBlock {
    public final PageTable pageSource;
    public final ItemStore itemSource;

    public ItemListBuilder(PageTable pageSource, ItemStore itemSource) {
        super(1);
        this.pageSource = pageSource;
        this.itemSource = itemSource;
    }

    // Pairs each item of the requested page with its running id
    @Override
    public Object invoke(Object o) {
        var pageIndex = ((PageKey) o).index;
        var page = pageSource.getPage(pageIndex);
        var itemId = page.startId;
        var pageItems = new ArrayList<IndexedItem>(page.items.size());
        // The offset restarts at 0 for every page, so slices are always taken from the start of
        // itemSource.data and not from a page-specific position.
        int itemOffset = 0;
        var iterator = page.items.iterator();
        while (iterator.hasNext()) {
            var span = iterator.next();
            // span.length is narrowed to int. For spans of length 3 and 5, the first slice is
            // taken at offset 0 with length 3 and id startId, and the second at offset 3 with
            // length 5 and id startId+1.
            int length = (int) span.length;
            var itemData = itemSource.data.slice(itemOffset, length);
            pageItems.add(new IndexedItem(itemId, itemData));
            itemId++;
            itemOffset += length;
        }
        return pageItems;
    }
}
