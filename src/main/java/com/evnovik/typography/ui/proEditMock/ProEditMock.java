package com.evnovik.typography.ui.proEditMock;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

/**
 * Screen opened by TemplateClickHandler for a locked pro template when the user has no pro:
 * it leads to the purchase screen.
 */
public class ProEditMock extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ProPurchaseActivity.class));
        finish();
    }
}
