/*
 * Gives the editor activity a lazily built Hilt component and a Hilt-backed view-model factory,
 * and arranges injection through a context-available listener. componentManager() builds the
 * ActivityComponentManager once under a lock, and every later call returns that same manager;
 * generatedComponent() goes through it.
 */
package io.app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the editor activity (Hilt_MainActivity): owns the activity's component and injects
 * MainActivity once its context is available (ActivityInitListener); view models come from the
 * Hilt view-model factory.
 */
public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked first check also sees the
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainActivityBase() {
        super();
        // Registered in both constructors, so injection is set up whichever one a subclass calls.
        addOnContextAvailableListener(new ActivityInitListener(this));
    }

    public MainActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new ActivityInitListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null test inside the lock keeps two racing threads from each building a
            // manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own default factory, so view models that Hilt doesn't provide still
        // come from it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
