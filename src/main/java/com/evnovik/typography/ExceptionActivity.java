package com.evnovik.typography;

import androidx.appcompat.app.AppCompatActivity;

/** Screen the network layer opens when the backend says this app version must be updated. */
public class ExceptionActivity extends AppCompatActivity {
}
