package com.evnovik.typography;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.evnovik.typography.ui.proPurchase.ProPurchaseActivity;

import io.app.core.EffectTemplate;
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

    /** The purchase screen, for a locked template (FavouriteTemplatesFragment). */
    public void viewPremiumPanelSheet() {
        startActivity(new Intent(this, ProPurchaseActivity.class));
    }

    /** Opens the template in the editor by its tile id, as TemplateClickHandler does. */
    public void openTemplate(EffectTemplate template) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("MAIN_ACTIVITY_EFFECT_ID", template.getTileId());
        startActivity(intent);
    }
}
