// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, not served here):
// turns an inflated layout into its generated binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
    }

    public int getLayoutId(String tag) {
        return 0;
    }
}
