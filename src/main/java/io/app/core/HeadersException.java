/*
 * Apollo exception that keeps the response headers and body source for a failed HTTP call.
 */
package io.app.core;
import okio.BufferedSource;
import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.exception.ApolloException;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HeadersException extends ApolloException  {
    public final List<HttpHeader> headers;
    public final BufferedSource response;

    public HeadersException(int statusCode, List<HttpHeader> headers, BufferedSource response,
                            String message, Throwable cause,
                           int mask) {
        super(message, null);
        // A null headers or message makes Intrinsics throw. These checks run after the superclass
        // has been constructed with the message.
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(message, "message");
        this.headers = headers;
        this.response = response;
    }

}
