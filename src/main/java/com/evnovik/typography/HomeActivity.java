package com.evnovik.typography;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The older view-based home screen: its analytics, read by the click listeners. */
public class HomeActivity extends AppCompatActivity {
    public static final int STATE_FLAGS = 0;
    public static final int STABILITY = 0;

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
