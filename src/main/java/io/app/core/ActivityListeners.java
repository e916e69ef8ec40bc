package io.app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells a listener when the activity's soft keyboard opens (true) or closes (false). */
public final class ActivityListeners {
    private ActivityListeners() {
    }

    public static void register(Activity activity, ToggleListener listener) {
        View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                // The keyboard is taken as open when it hides more than a quarter of the window.
                boolean nowOpen = height > 0 && height - visible.bottom > height / 4;
                if (nowOpen != open) {
                    open = nowOpen;
                    listener.onToggle(nowOpen);
                }
            }
        });
    }
}
