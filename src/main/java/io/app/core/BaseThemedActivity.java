/*
 * Shared setup for activities: it applies the stored theme, the layout, a toolbar with up
 * navigation and the screen orientation, then hands off to the subclass through initContent.
 */
package io.app.core;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.evnovik.typography.R;

public abstract class BaseThemedActivity extends androidx.appcompat.app.OnBs6V {

    public abstract void initContent();

    public final void setupActivity(Bundle savedInstanceState, int layoutResId) {
        super.onCreate(savedInstanceState);

        AppSettings settings = AppSettings.INSTANCE;
        int themeId = AppSettings.themeResId;
        // The theme is applied before setContentView so that the inflated views use it.
        setTheme(themeId);

        setContentView(layoutResId);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TitleBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
        }

        int requestedOrientation = AppSettings.screenOrientation;
        setRequestedOrientation(requestedOrientation);

        // Called last, once the layout and the action bar are ready.
        initContent();
    }
}
