package com.evnovik.typography.ui.singleCategoryTemplate;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import io.app.core.HiltViewModelActivity;
import io.app.core.SeeAllScreenKt;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * "See all" screen of one category; opened with its title and id as extras, which reach
 * SingleCategoryVm through its SavedStateHandle. The view model (from the Hilt view-model factory)
 * loads the category when the screen is created; the screen is SeeAllScreen.
 */
public class ComposeSingleCategoryActivity extends HiltViewModelActivity {
    public static final String EXTRA_TITLE = "PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE";
    public static final String EXTRA_ID = "PARCEL_SINGLE_CATEGORY_ACTIVITY_ID";

    public final Lazy<SingleCategoryVm> vm = LazyKt.lazy(() -> new ViewModelProvider(this).get(SingleCategoryVm.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        SeeAllScreenKt.showSeeAllScreen(this, vm.getValue());
    }
}
