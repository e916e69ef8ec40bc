/*
 * IOException subtype for data source failures, with three constructors: one wraps a cause, one
 * takes a message and a cause, and one takes a message alone.
 */
package io.app.core;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;

public class DataSourceException extends IOException {
    public DataSourceException(IOException e, DataSpec dataSpec, int reason) {
        super(e);
    }

    public DataSourceException(String message, IOException e, DataSpec dataSpec) {
        super(message, e);
    }

    public DataSourceException(String message, DataSpec dataSpec) {
        super(message);
    }
}
