package io.app.core;

import android.view.View;

/** The edit button of a picker card: tells the adapter's listener which item was picked. */
public final class EditClickListener implements View.OnClickListener {
    public final TemplateAdapter2 adapter;
    public final int position;
    public final EffectData item;

    public EditClickListener(TemplateAdapter2 adapter, int position, EffectData item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onEdit(position, item);
        }
    }
}
