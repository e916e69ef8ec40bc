/*
 * Holds one SignInClientBuilder, typed as ApiConfig.ClientBuilder for SignInClient and
 * SignInOptions and created once at class initialization.
 */
package io.app.core;

import com.google.android.gms.common.api.Scope;

public final class ScopeConstants {
    public static final ApiConfig.ClientBuilder<SignInClient, SignInOptions> signInApi = new SignInClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
