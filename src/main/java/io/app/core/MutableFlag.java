package io.app.core;

import androidx.lifecycle.MutableLiveData;

/** The app's observable value holder (a MutableLiveData), e.g. ResultLiveData and MainActivityVM's flags. */
public class MutableFlag<T> extends MutableLiveData<T> {
    public MutableFlag() {
        super();
    }

    public MutableFlag(T value) {
        super(value);
    }

    /** Sets the value; from another thread it is posted to the main thread. */
    public void set(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
