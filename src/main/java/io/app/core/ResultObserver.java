/*
 * Observer whose kind, fixed at construction, decides both the target's type and how each emitted
 * value is applied. Kind 0 feeds a non-null Integer into MainActivity's view model. Kind 1 maps a
 * request state model onto CategoryActivity's StateView. Any other kind pushes a list into
 * AnimPickerFragment's adapter. A target or value of the wrong type for the kind fails with
 * ClassCastException on the first value.
 */
package io.app.core;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import com.evnovik.typography.MainActivity;
import com.evnovik.typography.adapters.CategoryActivity;
import com.evnovik.typography.viewModels.MainActivityVM;

import java.util.List;

public final class ResultObserver implements Observer {

    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int i) {
        this.kind=i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {

        switch (kind){

                case 0: {
                    MainActivity activity = (MainActivity) target;
         Integer code = (Integer) obj;
        // A null code is dropped, leaving invocationCode unchanged.
        if (code != null) {
            MainActivityVM wViewModel = activity.getViewModel();
          wViewModel.invocationCode.setValue(code);
        }
        break;
                }
                case 1: {
                CategoryActivity categoryActivity = (CategoryActivity) target;
        RequestState.Model requestStateModel = (RequestState.Model) obj;
        StateView stateView = categoryActivity.stateView;
        Intrinsics.checkNotNull(stateView);
        // Reset to state 1 first, so a null or unrecognized state string ends in state 1.
        stateView.setState(1, (String)null);
        String state = requestStateModel.state;
        if (state != null) {
            // hashCode picks the case and equals confirms it in case of a hash collision; LOADING
            // sets 0, SERVER_ERROR sets 2 with the message, and SUCCESS sets 1.
            switch (state.hashCode()) {
                case -1832001714:
                    if (state.equals("STATE_LOADING")) {
                        StateView view = categoryActivity.stateView;
                        Intrinsics.checkNotNull(view);
                        view.setState(0, (String)null);
                    }
                    break;
                case -1632125190:
                    if (state.equals("STATE_SERVER_ERROR")) {
                        StateView view = categoryActivity.stateView;
                        Intrinsics.checkNotNull(view);
                        view.setState(2, requestStateModel.message);
                    }
                    break;
                case 259145237:
                    if (state.equals("STATE_SUCCESS")) {
                        StateView view = categoryActivity.stateView;
                        Intrinsics.checkNotNull(view);
                        view.setState(1, (String)null);
                    }
                    break;
            }
        }
        break;
                }
                default: {
        AnimPickerFragment fragment = (AnimPickerFragment) target;
        List template = (List) obj;
        TemplateAdapter2 adapter = fragment.adapter;
        Intrinsics.checkNotNull(adapter);
        // On an empty adapter the emitted list object itself becomes adapter.items and all rows
        // are announced as inserted; e.g. 5 items give notifyItemRangeInserted(0, 5).
        if (adapter.items.size() == 0) {
            Log.i(StringDecryptor.decrypt(4189099467838269355L), StringDecryptor.decrypt(4189099369054021547L));
            adapter.items = template;
            adapter.notifyItemRangeInserted(0, template.size());
        } else {
             final TemplateDiffCallback diffCall = new TemplateDiffCallback(adapter.items, template);
             // The diff is computed before the clear and addAll that replace the contents of
             // adapter.items, the same list object the callback was given.
             final DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCall);
            adapter.items.clear();
            adapter.items.addAll(template);
            // Dispatch follows the content swap, so the adapter already reports the new size when
            // RecyclerView applies the changes.
            result.dispatchUpdatesTo(adapter);
        }
        break;
                }
    }
    }
}
