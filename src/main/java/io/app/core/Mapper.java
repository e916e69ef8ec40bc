package io.app.core;

public interface Mapper<T, Y> {
    /**
     * Builds a Loader from the given factory for each request.
     */
    Loader<T, Y> convert(LoaderFactory requestParams);
}
