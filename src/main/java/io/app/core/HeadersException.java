package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HeadersException extends BaseException  {
    public final List<HeaderEntry> headers;
    public final ErrorResponse response;

    public HeadersException(int statusCode, List<HeaderEntry> headers, ErrorResponse response,
                            String message, Throwable cause,
                           int mask) {
        super(message, null);
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(message, "message");
        this.headers = headers;
        this.response = response;
    }

}
