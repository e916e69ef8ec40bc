// Stand-in for play-services-auth's GoogleSignInClient: gives the intent the sign-in button launches
// (it opens the stand-in sign-in activity, internal.SignInHubActivity).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    private final Context context;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class);
    }
}
