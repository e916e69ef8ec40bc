package io.app.core;

import android.view.View;

/**
 * Click on one aspect-ratio item: marks it selected, redraws the list and tells the editor.
 */
public final class AspectRatioClickListener implements View.OnClickListener {
    public final AspectRatioAdapter adapter;
    public final int position;
    public final AspectRatio item;

    public AspectRatioClickListener(AspectRatioAdapter adapter, int position, AspectRatio item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.onItemSelected != null) {
            adapter.onItemSelected.invoke(item);
        }
    }
}
