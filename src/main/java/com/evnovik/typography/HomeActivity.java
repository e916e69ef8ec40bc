package com.evnovik.typography;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.app.core.PermissionRequester;

/** The older view-based home screen: its analytics and storage permission requester, read by its listeners. */
public class HomeActivity extends AppCompatActivity {
    public static final int STATE_FLAGS = 0;
    public static final int STABILITY = 0;

    public FirebaseAnalytics firebaseAnalytics;
    public PermissionRequester permissionRequester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        permissionRequester = new PermissionRequester(this);
    }
}
