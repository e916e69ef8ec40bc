package io.app.core;

import java.io.IOException;

/**
 * dataSpec and reason are accepted but not kept. Only the message and the cause reach IOException.
 */
public class DataSourceException extends IOException {
    public DataSourceException(IOException e, RequestSpec dataSpec, int reason) {
        super(e);
    }

    public DataSourceException(String message, IOException e, RequestSpec dataSpec) {
        super(message, e);
    }

    public DataSourceException(String message, RequestSpec dataSpec) {
        super(message);
    }
}
