/*
 * Apollo exception whose message shows the close code and reason. Bit 2 of defaultsMask replaces
 * the reason with null.
 */
package io.app.core;
import com.apollographql.apollo3.exception.ApolloException;

public final class WebSocketClosedException extends ApolloException {
    public WebSocketClosedException(int i, String str, Throwable cause, int defaultsMask) {
        super("WebSocket Closed code='" + i + "' reason='" + ((defaultsMask & 2) != 0 ? null : str) + "'", cause);
    }
}
