/*
 * OkHttp interceptor that sends each request down the chain unchanged and returns its response as
 * is, after a SessionTracker.decrypt call whose result is discarded; one shared instance is kept
 * statically.
 */
package io.app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class ChainInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        SessionTracker.decrypt(4189090341032765355L);

        // The cast means this interceptor only works on OkHttp's own chain implementation.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Response response = realInterceptorChain.proceed(realInterceptorChain.request());
        return response;
    }

    public static final ChainInterceptor instance = new ChainInterceptor();
}
