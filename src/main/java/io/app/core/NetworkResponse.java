/*
 * Immutable holder for a response's status code, message, header list and body.
 */
package io.app.core;

import java.util.List;

public final class NetworkResponse {
    public final int statusCode;
    public final String message;
    public final List<HeaderEntry> headers;
    public final ResponseBody body;

    public NetworkResponse(int statusCode, String message,
                           List headers, ResponseBody body, Checks mask) {
        // The fields are assigned exactly as passed, and the mask argument is not read.
        this.statusCode = statusCode;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }
}
