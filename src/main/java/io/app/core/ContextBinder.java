package io.app.core;
import com.apollographql.apollo3.api.Operation;

/**
 * Turns a query result into a network response for its data type.
 */
public interface ContextBinder {

    <D extends Operation.Data> NetworkResponse bind(QueryResult<D> fetcher);
}
