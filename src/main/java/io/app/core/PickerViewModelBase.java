package io.app.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

/**
 * Base of the older picker's view model (EntriesViewModel): the load status its screen observes
 * (StateEventHandler), set on the main thread. The statuses are the keys StateEventHandler
 * compares against.
 */
public class PickerViewModelBase extends AndroidViewModel {
    public static final String STATUS_LOADING = StringDecryptor.decrypt(4189137456824002475L);
    public static final String STATUS_ERROR = StringDecryptor.decrypt(4189137267845441451L);
    public static final String STATUS_MORE = StringDecryptor.decrypt(4189137396694460331L);
    public static final String STATUS_END = StringDecryptor.decrypt(4189137336564918187L);

    public final MutableFlag<LoadEvent> loadState = new MutableFlag<>();

    public PickerViewModelBase(Application application) {
        super(application);
    }

    public LiveData<LoadEvent> state() {
        return loadState;
    }

    public void setState(String status, String message) {
        loadState.setValue(new LoadEvent(status, message));
    }

    /** A load status and, for an error, its message. */
    public static class LoadEvent {
        public final String status;
        public final String message;

        public LoadEvent(String status, String message) {
            this.status = status;
            this.message = message;
        }
    }
}
