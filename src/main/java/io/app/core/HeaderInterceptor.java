/*
 * OkHttp interceptor that copies each outgoing request, adds two headers and forwards the copy
 * down the chain, returning whatever response comes back.
 */
package io.app.core;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.util.Objects;

public final class HeaderInterceptor implements Interceptor {


    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        SessionTracker.decrypt(4189095529353258923L);

        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request();
        Objects.requireNonNull(request);
        // Request is immutable, so a builder seeded from the original keeps its URL, headers and
        // body while headers are added.
        Request.Builder builder = new Request.Builder(request);
        String v1 = SessionTracker.decrypt(4189095503583455147L);
        String v2 = SessionTracker.decrypt(4189095460633782187L);
        builder.addHeader(v1, v2);
        String v3 = SessionTracker.decrypt(4189095447748880299L);
        // The second header value comes from ViewUtils.encodeDeviceKey; the Kotlin check throws on
        // null instead of sending the header.
        v2 = ViewUtils.encodeDeviceKey();
        Intrinsics.checkNotNullExpressionValue(v2, SessionTracker.decrypt(4189095396209272747L));
        builder.addHeader(v3, v2);
        // Reapplying the original method and body keeps the copy identical apart from the added
        // headers.
        builder.method(request.method(), request.body());
        request = builder.build();
        return realInterceptorChain.proceed(request);
    }

    public static final HeaderInterceptor instance = new HeaderInterceptor();
}
