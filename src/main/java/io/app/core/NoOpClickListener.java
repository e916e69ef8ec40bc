/*
 * Shared stateless click listener; onClick changes neither the view nor any field.
 */
package io.app.core;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = EditPanelFragment.DEFAULT_FONT_TYPE;
    }
}
