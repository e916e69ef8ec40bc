// Stand-in for play-services-auth's GoogleSignIn (not served by a registry here): only the member
// the app calls. Sign-in never succeeds here, so the result is always a failed task.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new Exception("Google sign-in is not available"));
    }
}
