package io.app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnovik.typography.R;

/** Inflates an editor panel's layout and binds it: the binding of the layout's panel. */
public final class BindingInflater {
    private BindingInflater() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (layoutId == R.layout.audio_panel) {
            return (T) new AudioPanelBinding(root);
        }
        return (T) new EditPanelBinding(root);
    }
}
