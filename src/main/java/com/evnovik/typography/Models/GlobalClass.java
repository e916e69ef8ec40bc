package com.evnovik.typography.Models;

import android.app.Application;
import android.content.Context;

import com.evnovik.typography.billing.BillingClientLifecycle;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import io.app.core.EffectTemplate;
import io.app.core.SingletonComponentImpl;
import io.app.core.TemplateMarkers;
import io.app.core.UserProfile;

/**
 * The app's Application: the state the screens share (pro status, the template being edited, the
 * signed-in profile, favourite flags, refresh flags) and a static handle on the app context.
 * It also owns the app-wide Hilt component the activities' view models come from.
 */
public class GlobalClass extends Application implements GeneratedComponentManagerHolder {
    public static final Companion Companion = new Companion();

    public static Context appContext;
    private static GlobalClass instance;

    /** Pro status. Every name the screens read holds the same value; setPro sets them all. */
    public boolean isPro;
    public boolean isPremium;
    public boolean isUnlocked;
    public boolean unlocked;
    public boolean isSubscribed;

    /** Template open in the editor, the saved copy it was restored from, and the one a template screen edits. */
    public EffectTemplate currentTemplate;
    public EffectTemplate savedTemplate;
    public EffectTemplate editingTemplate;
    public EffectTemplate effectTemplate;

    public UserProfile userProfile;
    /** The Lottie markers of the template open in the editor (set by MainActivity when it loads one). */
    public TemplateMarkers markers;
    /** Favourite flag per template id, set when a template is (un)favourited. */
    public final Map<String, Boolean> favoriteStates = new HashMap<>();
    public boolean favoritesDirty;
    public boolean needsRefresh;
    public boolean needsDecrypt;
    public boolean fontsUpdated;
    public boolean isPaused;
    public boolean reloadVideos;
    public boolean first;
    /** The editor's text tile state (text layers, element colours) and units; the fonts and music picked there. */
    public io.app.core.EditorTileState tileState = new io.app.core.EditorTileState();
    public io.app.core.UnitResult unitResult;
    public io.app.core.FontStore fontStore = new io.app.core.FontStore();
    public io.app.core.MusicStore musicStore = new io.app.core.MusicStore();
    public io.app.core.MusicStore selectedMusicStore = musicStore;

    private BillingClientLifecycle billingClientLifecycle;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }

    public static GlobalClass getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getStringOrNull(int resId) {
        return Companion.getString(resId);
    }

    public BillingClientLifecycle lifecycle() {
        if (billingClientLifecycle == null) {
            billingClientLifecycle = BillingClientLifecycle.getInstance(this);
        }
        return billingClientLifecycle;
    }

    public boolean isProUser() {
        return isPro;
    }

    public boolean getPro() {
        return isPro;
    }

    public void setPro(boolean pro) {
        isPro = pro;
        isPremium = pro;
        isUnlocked = pro;
        unlocked = pro;
        isSubscribed = pro;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public static final class Companion {
        /** The string of resId from the app context, or null before the app has started. */
        public String getString(int resId) {
            Context context = appContext;
            return context == null ? null : context.getString(resId);
        }
    }
}
