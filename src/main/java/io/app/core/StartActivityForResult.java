/*
 * Hands the launch intent through unchanged and returns the result code together with its data
 * intent as one ActivityResult, so callers read both from a single object.
 */
package io.app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** ActivityResultContracts.StartActivityForResult giving the result as the app's ActivityResult (code and data). */
public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
