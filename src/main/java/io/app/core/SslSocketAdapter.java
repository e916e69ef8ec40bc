/*
 * Specialises OkHttp's AndroidSocketAdapter for a given SSLSocket class, which the constructor
 * hands to the parent constructor. Construction may throw NoSuchMethodException. An empty
 * Companion instance is created once and held in a static field.
 */
package io.app.core;
import okhttp3.internal.platform.android.AndroidSocketAdapter;


import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketAdapter extends AndroidSocketAdapter {
    public static final SslSocketAdapter.Companion Companion = new SslSocketAdapter.Companion(null);

    public SslSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramsClass) throws NoSuchMethodException {
        super(sslSocketClass);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
