package io.app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the Play Store screen where the user manages the app's subscription (profile tab
 * "manage subscription" button, see ManageSubscriptionAction).
 */
public interface SubscriptionNavigator {
    default void openManageScreen(Activity activity) {
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
