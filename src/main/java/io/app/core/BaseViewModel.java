package io.app.core;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/** Base of the app's view models: a ViewModel that may keep the Application it was made with. */
public class BaseViewModel extends ViewModel {
    private final Application application;

    public BaseViewModel() {
        this.application = null;
    }

    public BaseViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
