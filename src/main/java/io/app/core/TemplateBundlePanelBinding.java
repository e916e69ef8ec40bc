/*
 * Binds the tabs panel layout by looking up the pager and its tab strip once from the root view.
 * The layout has no observed fields or variables, so every binding hook is empty and nothing is
 * ever pending.
 */
package io.app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evnovik.typography.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Generated-style binding of R.layout.home_raw_template_bundle_panel (TabsFragment): the pager
 * and its tab strip. The layout has no variables, so there is nothing to bind.
 */
public class TemplateBundlePanelBinding extends ViewDataBinding {
    public final ViewPager viewpager;
    public final SmartTabLayout viewpagertab;

    public TemplateBundlePanelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        this.viewpager = root.findViewById(R.id.viewpager);
        this.viewpagertab = root.findViewById(R.id.viewpagertab);
        // Stores the binding on the root view under the data binding tag, so it can be found again
        // from that view.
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
