package io.app.core;

import android.app.Activity;
import android.content.Context;

public final class ActivityFinisher extends BaseLambda implements ErrorThrowable {
    public final Context activity;

    public ActivityFinisher(Context context) {
        super(0);
        this.activity = context;
    }

    @Override
    public Object invoke() {
        ((Activity) this.activity).finish();
        return UnitObject.instance;
    }
}
