/*
 * Data binding for a layout that holds a single ComposeView. The constructor finds that view by
 * R.id.compose_view and tags the root with itself under R.id.dataBinding, the tag the data binding
 * library reads to find a view's binding. Because there are no bound variables, every binding hook
 * does nothing and nothing is ever reported as pending.
 */
package io.app.core;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnovik.typography.R;

/** Binding of R.layout.dialog_asset_download_manager, the download sheet's dialog (AssetDownloadDialog): its Compose view. */
public class DialogBinding extends ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public final View root;
    public final ComposeView composeView;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.root = root;
        this.composeView = root.findViewById(R.id.compose_view);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
