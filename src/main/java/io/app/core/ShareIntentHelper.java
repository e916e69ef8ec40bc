package io.app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evnovik.typography.R;

import java.io.File;

/**
 * Shares the rendered video with one app (by package: WhatsApp, Instagram, Twitter) from the
 * rendering dialog; tells the user when there is no video yet or the app is not installed.
 */
public final class ShareIntentHelper {
    public final Context context;
    public final String packageName;
    public final File file;

    public ShareIntentHelper(Context context, String packageName, File file) {
        this.context = context;
        this.packageName = packageName;
        this.file = file;
    }

    public void share() {
        if (context == null) {
            return;
        }
        if (file == null || !file.exists()) {
            showMessage(context, context.getString(R.string.video_is_not_created_yet));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(context, context.getString(R.string.app_not_found));
        }
    }

    /** The file as a content URI of the app's FileProvider, which an app granted read access can read. */
    public static Uri uriOf(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
