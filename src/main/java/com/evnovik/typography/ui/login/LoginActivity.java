package com.evnovik.typography.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/** Sign-in screen (LoginScreen composable). */
public class LoginActivity extends AppCompatActivity {
}
