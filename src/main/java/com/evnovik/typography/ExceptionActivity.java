package com.evnovik.typography;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen the network layer (ErrorCheckInterceptor) opens when the backend says this app version must
 * be updated or a check of its answer fails: it shows the message the interceptor put in the intent.
 */
public class ExceptionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        setContentView(message);
    }
}
