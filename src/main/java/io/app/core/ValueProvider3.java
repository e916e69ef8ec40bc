/*
 * A FileDecoder of Resource values that can also open a DataSource reporting to a
 * ProgressListener.
 */
package io.app.core;

public interface ValueProvider3<T> extends FileDecoder<Resource<T>> {
    DataSource createSource(ProgressListener listener);
}
