/*
 * Builds the app's network clients from one server address. getBaseUrl resolves that address from
 * a system property or the decoded default held in baseUrl, and every builder reads it on each
 * call. createService wires two OkHttp interceptors into an ApolloClient with HTTP and WebSocket
 * transports. createRetrofit builds a Gson-converting Retrofit instance on a base URL cut from the
 * same address. buildUserAgent splits the address into pieces for an agent string. Nothing is
 * cached, so each call yields a new client.
 */
package io.app.core;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer;
import com.apollographql.apollo3.interceptor.ApolloInterceptor;
import com.apollographql.apollo3.network.NetworkTransport;
import com.apollographql.apollo3.network.http.DefaultHttpEngine;
import com.apollographql.apollo3.network.http.HttpEngine;
import com.apollographql.apollo3.network.http.HttpInterceptor;
import com.apollographql.apollo3.network.http.HttpNetworkTransport;
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine;
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol;
import com.apollographql.apollo3.network.ws.WebSocketEngine;
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport;
import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ServiceLocator {
   /**
    * Public and mutable: assigning it changes later getBaseUrl results unless the
    * typography.baseUrl property is set, which takes precedence.
    */
   public static String baseUrl;

    static {
        // This decode's result is discarded; the next one supplies the default address.
        SessionTracker.decrypt(4189093081221900203L);
        baseUrl = SessionTracker.decrypt(4189093038272227243L);
    }

    /**
     * The server address: the setting "typography.baseUrl" (a Java system property) when given,
     * else the stored value. Read each time an address is built, so a setting made later counts.
     */
    public static String getBaseUrl() {
        return System.getProperty("typography.baseUrl", baseUrl);
    }

    /**
     * Root that relative asset paths (previews, backgrounds) are appended to: the server address
     * up to and including its last '/'.
     */
    public static String assetRoot() {
        String url = getBaseUrl();
        return url.substring(0, url.lastIndexOf('/') + 1);
    }

    /**
     * Returns a new ApolloClient on every call, each with its own OkHttpClient.
     */
    public static final ApolloClient createService() {
        ErrorCheckInterceptor errorCheckInterceptor = ErrorCheckInterceptor.instance;
        HeaderInterceptor headerInterceptor = HeaderInterceptor.instance;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in insertion order, so ErrorCheckInterceptor wraps
        // HeaderInterceptor. Headers are added before the request leaves, and the error checks see
        // the response after it returns.
        builder.interceptors().add(errorCheckInterceptor);
        builder.interceptors().add(headerInterceptor);


        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Connect waits up to 60 s and each read up to 90 s; other timeouts keep OkHttp defaults.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(90L, unit);

        OkHttpClient client = new OkHttpClient(builder);


        ApolloClient.Builder serviceBuilder = new ApolloClient.Builder();

        // The address is read once here, so both transports use the same value even if the
        // property changes afterwards.
        String url = ServiceLocator.getBaseUrl();
        Intrinsics.checkNotNullParameter(url, "serverUrl");
        String serverUrl = url;
        HttpEngine httpEngine = new DefaultHttpEngine(client);
        WebSocketEngine webSocketEngine = new DefaultWebSocketEngine(client);

        ArrayList list = new ArrayList();

        String baseUrl = serverUrl;
        Intrinsics.checkNotNull(baseUrl);
        HttpEngine vs = httpEngine;
        if (vs == null) {
            vs = null;
        }

        // The Apollo-level HTTP interceptor list is empty; header and response handling happen in
        // the OkHttp interceptors above.
        List<HttpInterceptor> interceptors = new ArrayList<>();
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        list.clear();
        list.addAll(interceptors);

        // Requests are composed against the resolved address and sent through the shared OkHttp
        // client; error bodies are not exposed to callers.
        HttpNetworkTransport transport = new HttpNetworkTransport.Builder().httpRequestComposer(new DefaultHttpRequestComposer(baseUrl)).httpEngine(vs == null ? new DefaultHttpEngine(60000L) : vs).interceptors(list).exposeErrorBody(false).build();

        String wsServerUrl = serverUrl;
        NetworkTransport wsTransport;
        if (wsServerUrl == null) {
            wsTransport = transport;
        } else {

            ArrayList list2 = new ArrayList();
            WebSocketEngine rx = webSocketEngine;
            if (rx == null) {
                rx = null;
            }

            // Subscriptions use the same address and OkHttp client over a WebSocket with the
            // subscription protocol. The socket closes after 60 s without active subscriptions.
            wsTransport = new WebSocketNetworkTransport.Builder().serverUrl(wsServerUrl).headers(list2).webSocketEngine(rx == null ? new DefaultWebSocketEngine() : rx).idleTimeoutMillis(60000L).protocol(new SubscriptionWsProtocol.Factory()).build();
        }

        CustomScalarAdapters adapters = CustomScalarAdapters.Empty;
        List<ApolloInterceptor> list3 = serviceBuilder.getInterceptors();
        ExecutionContext pd = serviceBuilder.getExecutionContext();

        // Empty adapters register no custom scalar mappings; the builder's own execution context
        // is passed back as is.
        return serviceBuilder.networkTransport(transport).subscriptionNetworkTransport(wsTransport).customScalarAdapters(adapters).executionContext(pd).build();

    }

    public static final Retrofit createRetrofit() {


        // Only the text before the first occurrence of the decoded delimiter becomes the Retrofit
        // base URL; without the delimiter the whole address is used.
        Object[] baseUrlParts = StringsKt.split(ServiceLocator.getBaseUrl(), new String[]{SessionTracker.decrypt(4189095301719992235L)}, false, 0).toArray(new String[0]);
        Intrinsics.checkNotNull(baseUrlParts, SessionTracker.decrypt(4189095263065286571L));
        String url = ((String[]) baseUrlParts)[0];


        ChainInterceptor chainInterceptor = ChainInterceptor.instance;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chainInterceptor);
        // This client carries only the pass-through ChainInterceptor, with OkHttp's default
        // timeouts, unlike the Apollo client.
        OkHttpClient client = new OkHttpClient(builder);
        Retrofit.Builder platform = new Retrofit.Builder();
        List converterFactories = new ArrayList();
        List callAdapterFactories = new ArrayList();
        Objects.requireNonNull(url, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(url);
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        GsonConverterFactory factory=GsonConverterFactory.create(new Gson());
        converterFactories.add(factory);

        platform.client(client);
        platform.baseUrl(baseUrl);


        List callAdapterFactories2 = new ArrayList(callAdapterFactories);
        Objects.requireNonNull(platform);
        // The call adapter list starts empty, so this loop adds nothing and Retrofit keeps its
        // built-in adapters; Gson is the only converter added.
        for (Object callAdapter : callAdapterFactories2) {
            platform.addCallAdapterFactory((retrofit2.CallAdapter.Factory) callAdapter);
        }

        List adapterFactoriesBuilder = new ArrayList(converterFactories);
        for (Object converterFactory : adapterFactoriesBuilder) {
            platform.addConverterFactory((Converter.Factory) converterFactory);
        }


        // The decode after build has its result discarded; the Retrofit instance is returned as
        // built.
        Retrofit api = platform.build();
        SessionTracker.decrypt(4189094790618884011L);

        return api;
    }

    /**
     * Builds the agent string from pieces of the address, each cut with its own decoded delimiter.
     */
    public static final String buildUserAgent() {

        Object[] appNameParts = StringsKt.split(ServiceLocator.getBaseUrl(), new String[]{SessionTracker.decrypt(4189094571575551915L)}, false, 0).toArray(new String[0]);
        Intrinsics.checkNotNull(appNameParts, SessionTracker.decrypt(4189094554395682731L));
        String appName = ((String[]) appNameParts)[0];

        Object[] servicePathParts = StringsKt.split(ServiceLocator.getBaseUrl(), new String[]{SessionTracker.decrypt(4189094081949280171L)}, false, 0).toArray(new String[0]);
        Intrinsics.checkNotNull(servicePathParts, SessionTracker.decrypt(4189094064769410987L));
        // Index 1 needs the delimiter to occur at least once; otherwise the array has one element
        // and this throws ArrayIndexOutOfBoundsException.
        String servicePath = ((String[]) servicePathParts)[1];

        Object[] versionParts = StringsKt.split(servicePath, new String[]{SessionTracker.decrypt(4189093592323008427L)}, false, 0).toArray(new String[0]);
        Intrinsics.checkNotNull(versionParts, SessionTracker.decrypt(4189093583733073835L));
        String version = ((String[]) versionParts)[0];

        // getOrNull returns null when the split yields fewer than three pieces, so a decoded
        // default name is used instead of throwing.
        String deviceName = (String) CollectionsKt.getOrNull(StringsKt.split(ServiceLocator.getBaseUrl(), new String[]{SessionTracker.decrypt(4189093111286671275L)}, false, 0), 2);
        if (deviceName == null) {
            deviceName = SessionTracker.decrypt(4189093102696736683L);
        }
        // The result has the form appName + decoded separator + version + ':' + deviceName.
        return StringBuilderFactory.create(appName).append(SessionTracker.decrypt(4189093098401769387L)).append(version).append(':').append(deviceName).toString();
    }
}
