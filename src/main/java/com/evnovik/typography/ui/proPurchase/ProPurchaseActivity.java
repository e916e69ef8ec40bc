package com.evnovik.typography.ui.proPurchase;

import androidx.appcompat.app.AppCompatActivity;

/** Pro purchase (paywall) screen. */
public class ProPurchaseActivity extends AppCompatActivity {
    public static final int stableFlags = 0;
}
