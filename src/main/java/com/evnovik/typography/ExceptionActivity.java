package com.evnovik.typography;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.app.core.RatingDialog;
import io.app.core.SessionTracker;

/**
 * Screen the network layer (ErrorCheckInterceptor) opens when the backend says this app version must
 * be updated or a check of its answer fails: it shows the message the interceptor put in the intent
 * and, when the update is required, a button to the app's store page (the rating dialog's store link).
 */
public class ExceptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The interceptor's extra names are hidden strings; the message is its one text extra.
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof String) {
                    message.setText((String) extras.get(key));
                }
            }
        }
        screen.addView(message);
        // The interceptor's update-required flag, under its hidden name.
        if (getIntent().getBooleanExtra(SessionTracker.decrypt(4189090650270410667L), false)) {
            Button update = new Button(this);
            update.setText(R.string.update);
            update.setOnClickListener(v -> {
                // With no store app, the toast RatingDialog shows for the same link.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new RatingDialog.RatingConfig(this).storeUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
                }
            });
            screen.addView(update);
        }
        setContentView(screen);
    }
}
