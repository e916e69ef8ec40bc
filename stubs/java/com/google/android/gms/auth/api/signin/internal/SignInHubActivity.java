// Stand-in for play-services-auth's sign-in activity (the account picker that answers
// GoogleSignInClient.getSignInIntent()). There is no Google account here: the account comes from the
// setting typography.signInAccount ("email,Display Name" or "email,Display Name,id"; the id defaults to
// the email). With it the activity returns that account (RESULT_OK); without it, it returns what the
// library returns when the user backs out (RESULT_CANCELED, status SIGN_IN_CANCELLED).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class SignInHubActivity extends Activity {
    public static final String SETTING = "typography.signInAccount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String setting = System.getProperty(SETTING);
        Intent data = new Intent();
        if (setting == null || setting.trim().isEmpty()) {
            data.putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignIn.SIGN_IN_CANCELLED);
            setResult(RESULT_CANCELED, data);
        } else {
            String[] parts = setting.split(",");
            String email = parts[0].trim();
            data.putExtra(GoogleSignIn.EXTRA_EMAIL, email)
                    .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, parts.length > 1 ? parts[1].trim() : null)
                    .putExtra(GoogleSignIn.EXTRA_ID, parts.length > 2 ? parts[2].trim() : email);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
