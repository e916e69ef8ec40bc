/*
 * Concrete PagedSourceBase that passes its paged source and last-load value straight to the base.
 */
package io.app.core;

public final class PagedSourceAdapter extends PagedSourceBase {
    public PagedSourceAdapter(PagedSource mPagedSource, int mLastLoad) {
        super(mPagedSource, mLastLoad);
    }
}
