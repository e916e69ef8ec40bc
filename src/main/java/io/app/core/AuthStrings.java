/*
 * Maps each account action to a string resource and resolves it through the given context, so
 * labels follow the current locale.
 */
package io.app.core;

import android.content.Context;

/** Localised labels of the account actions. */
public enum AuthStrings {
    Logout(com.evnovik.typography.R.string.logout);

    private final int resId;

    AuthStrings(int resId) {
        this.resId = resId;
    }

    public String getText(Context context) {
        return context.getString(resId);
    }
}
