/*
 * Holds the outcome of running an Apollo GraphQL operation: the operation, its UUID, the execution
 * context, page size, the item list and first, cached and failed flags.
 */
package io.app.core;

import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.http.HttpHeader;

import java.util.List;
import java.util.UUID;

public final class QueryResult<D extends Operation.Data> {
    public final UUID queryId;
    public final List<HttpHeader> items;
    public final Boolean isFirst;
    public final Operation<D> query;
    public final Boolean isFailed;
    public final Boolean isCached;
    public final int pageSize;
    public final ExecutionContext source;


    public QueryResult(Operation query, UUID queryId, ExecutionContext source,
                int pageSize, List items,
                Boolean isFirst,
                Boolean isCached, Boolean isFailed,
                Boolean theEnd, Checks checks) {
        // Each argument is stored as given, so the item list is shared with the caller and any of
        // the Boolean flags may be null.
        this.query = query;
        this.queryId = queryId;
        this.source = source;
        this.pageSize = pageSize;
        this.items = items;
        this.isFirst = isFirst;
        this.isCached = isCached;
        this.isFailed = isFailed;
    }
}
