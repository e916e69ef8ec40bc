// Stand-in for play-services-auth's GoogleSignIn (not served by a registry here): only the member
// the app calls. The sign-in activity (the stand-in internal.SignInHubActivity) puts the chosen account
// in its result as extras (EXTRA_ID, EXTRA_EMAIL, EXTRA_DISPLAY_NAME, EXTRA_PHOTO_URL); without an
// account the task fails with the library's ApiException of the result's status (SIGN_IN_CANCELLED
// when the user backed out).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static final String EXTRA_ID = "googleSignInAccount.id";
    public static final String EXTRA_EMAIL = "googleSignInAccount.email";
    public static final String EXTRA_DISPLAY_NAME = "googleSignInAccount.displayName";
    public static final String EXTRA_PHOTO_URL = "googleSignInAccount.photoUrl";
    public static final String EXTRA_STATUS = "googleSignInStatus";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    public static final int SIGN_IN_CANCELLED = 12501;

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            int status = data == null ? 8 : data.getIntExtra(EXTRA_STATUS, 8); // 8: CommonStatusCodes.INTERNAL_ERROR
            return Tasks.forException(new ApiException(new Status(status)));
        }
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), photo == null ? null : android.net.Uri.parse(photo)));
    }
}
