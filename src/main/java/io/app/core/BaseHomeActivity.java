/*
 * Builds the activity's Hilt component manager lazily, at most once, under double-checked locking.
 * It also wraps the default view-model factory with Hilt's, so view models can get injected
 * dependencies.
 */
package io.app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the Compose home activity (Hilt_ComposeHomeActivity): owns the activity's component and injects
 * ComposeHomeActivity once its context is available (HomeActivityInjector); view models come from the
 * Hilt view-model factory.
 */
public abstract class BaseHomeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseHomeActivity() {
        super();
        addOnContextAvailableListener(new HomeActivityInjector(this));
    }

    public BaseHomeActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new HomeActivityInjector(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager is set. The second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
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
        // Hilt's factory is given the superclass factory as its fallback, for view models that
        // Hilt does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
