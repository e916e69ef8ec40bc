/*
 * Contract that binds a query result to a network response.
 */
package io.app.core;

public interface ContextBinder {

    <D extends GraphQlOperation.Data> NetworkResponse bind(QueryResult<D> fetcher);
}
