package com.evnovik.typography.ui.singleCategoryTemplate;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import io.app.core.InjectableComponentActivity;
import io.app.core.SingleCategoryScreenKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * "See all" screen of one category; opened with its title and id as extras, which reach
 * SingleCategoryVm through its SavedStateHandle. The view model (from the Hilt view-model factory)
 * loads the category when the screen is created; the screen is SingleCategoryScreenKt's, in the
 * material3 theme.
 */
public class ComposeSingleCategoryActivity extends InjectableComponentActivity {
    public static final String EXTRA_TITLE = "PARCEL_SINGLE_CATEGORY_ACTIVITY_TITLE";
    public static final String EXTRA_ID = "PARCEL_SINGLE_CATEGORY_ACTIVITY_ID";

    public final Lazy<SingleCategoryVm> vm = LazyKt.lazy(() -> new ViewModelProvider(this).get(SingleCategoryVm.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
            SingleCategoryScreenKt.SingleCategoryScreen(vm.getValue(), composer, 0, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> themed = (composer, changed) -> {
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1180322150, true, screen), composer, 3072, 7);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2050497585, true, themed));
    }
}
