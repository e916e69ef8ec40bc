package io.app.core;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The picker's list observer (ResultObserver's older-picker branch, taken out of that R8 merge):
 * an empty adapter takes the emitted list itself; otherwise the change is diffed in.
 */
public final class PickerListObserver implements Observer<List<Object>> {
    public final AnimPickerFragment fragment;

    public PickerListObserver(AnimPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Object> template) {
        TemplateAdapter2 adapter = fragment.adapter;
        if (adapter.items.size() == 0) {
            Log.i(StringDecryptor.decrypt(4189099467838269355L), StringDecryptor.decrypt(4189099369054021547L));
            adapter.items = (List) template;
            adapter.notifyItemRangeInserted(0, template.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new TemplateDiffCallback(adapter.items, template));
            adapter.items.clear();
            adapter.items.addAll((List) template);
            result.dispatchUpdatesTo(adapter);
        }
    }
}
