package io.app.core;

/**
 * Returns a flow of responses instead of a single result for the query.
 */
public interface ConnectionRequester {

    /**
     * @param query the query
     * @param fetchPolicy options for the request
     */
    <D extends GraphQlOperation.Data> SuspendFlow<GraphQlResponse<D>> request(QueryResult<D> query, FetchPolicy fetchPolicy);
}
