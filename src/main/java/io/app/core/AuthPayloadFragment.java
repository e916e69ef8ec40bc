package io.app.core;

import com.apollographql.apollo3.api.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The GraphQL fragment "fragment AuthPayloadFragment on AuthPayload { token }" that UserAuthMutation
 * spreads: the app token the server gives for a signed-up user.
 */
public final class AuthPayloadFragment implements Fragment.Data {
    public final String token;

    public AuthPayloadFragment(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthPayloadFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((AuthPayloadFragment) other).token);
    }

    @Override
    public int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        return "AuthPayloadFragment(token=" + this.token + ')';
    }
}
