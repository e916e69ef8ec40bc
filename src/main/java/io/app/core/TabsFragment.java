/*
 * Fragment that shows a tabbed pager with one AnimPickerFragment page for each entry in tabTitles.
 * onCreateView inflates the data-binding layout and stores the binding. onViewCreated then builds
 * the pager items, sets the adapter on the ViewPager and links the SmartTabLayout to it.
 * getBinding throws until onCreateView has set the binding, so it is only usable after inflation.
 */
package io.app.core;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.evnovik.typography.R;

import java.util.List;

public final class TabsFragment extends Fragment {
    public TemplateBundlePanelBinding binding;

    /**
     * Each title is used twice: unchanged as the page's rawType, and with underscores turned into
     * spaces as the tab label. For example, YT_ELEMENT is labeled YT ELEMENT.
     */
    public List<String> tabTitles = CollectionsKt.listOf(new String[]{"TEXT", "LOGO", "YT_ELEMENT"});

    @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.home_raw_template_bundle_panel, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026_panel, container, false)");
        this.binding = (TemplateBundlePanelBinding) inflated;
        return getBinding().getRoot();
    }

    @Override
     public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentPagerItems pagerItems = new FragmentPagerItems(getContext());
        for (String str : this.tabTitles) {
            // Each page gets a bundle whose rawType key holds the unchanged title, and a page
            // width of 1.0, so every page fills the pager.
            pagerItems.add(FragmentPagerItem.of(StringsKt.replace(str, "_", " ", false), 1.0f, AnimPickerFragment.class, BundleKt.bundleOf(new Pair<>("rawType", str))));
        }
        // The adapter uses this fragment's child fragment manager.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pagerItems);
        ViewPager viewPager = getBinding().viewpager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
        viewPager.setAdapter(adapter);
        SmartTabLayout smartTabLayout = getBinding().viewpagertab;
        Intrinsics.checkNotNullExpressionValue(smartTabLayout, "binding.viewpagertab");
        // The tab layout reads the pager's adapter to build its tabs, so the adapter must be set
        // first.
        smartTabLayout.setViewPager(viewPager);
    }

    public final TemplateBundlePanelBinding getBinding() {
        TemplateBundlePanelBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // throwUninitializedPropertyAccessException always throws; the throw null only gives the
        // compiler an end to this path.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
