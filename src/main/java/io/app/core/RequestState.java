package io.app.core;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Base of the older screens' view models (CategoryActivityVM): the request state they report
 * (STATE_LOADING, STATE_SUCCESS, STATE_SERVER_ERROR with its message) as live data.
 */
public class RequestState extends AndroidViewModel {
    private final MutableLiveData<Model> state = new MutableLiveData<>();

    public RequestState(Application application) {
        super(application);
    }

    public LiveData<Model> state() {
        return state;
    }

    /** Set at once on the main thread, posted from any other. */
    public void setState(String state, String message) {
        Model model = new Model(state, message);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.state.setValue(model);
        } else {
            this.state.postValue(model);
        }
    }

    public static class Model {
        public final String state;
        public final String message;

        public Model(String state, String message) {
            this.state = state;
            this.message = message;
        }
    }
}
