/*
 * Base ViewModel whose subclasses supply fetch(), a ValueStream of DownloadRequest values.
 */
package io.app.core;

import androidx.lifecycle.ViewModel;

public abstract class BaseFetchOperation extends ViewModel {
    public abstract ValueStream<DownloadRequest> fetch();
}
