package com.evnovik.typography.adapters;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.Models.GlobalClass;
import com.evnovik.typography.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

import io.app.core.AdsLoadListener;
import io.app.core.CategoryActivityVM;
import io.app.core.CategoryListCallback;
import io.app.core.FavouriteAdapter;
import io.app.core.FavouriteClickListener;
import io.app.core.ItemOffsetDecoration;
import io.app.core.LoadingStateView;
import io.app.core.MutableFlag;
import io.app.core.TemplatePayload;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The older category screen (CategoryAdapter's card opens it with category_name and category_id):
 * CategoryActivityVM loads the category's templates, CategoryListCallback puts them in the grid,
 * and users without pro get native ads among them (AdsLoadListener).
 */
public class CategoryActivity extends AppCompatActivity {
    public static final int initTrigger = 0;

    public GlobalClass globalClass;
    public ArrayList categoryList = new ArrayList();
    public FavouriteAdapter adapter;
    public LoadingStateView stateView;
    public CategoryActivityVM viewModel;
    public NativeAdsManager adsManager;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        globalClass = (GlobalClass) getApplication();
        final String categoryId = getIntent().getStringExtra("category_id");
        setTitle(getIntent().getStringExtra("category_name"));

        RecyclerView recyclerView = findViewById(R.id.category_activity_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.item_offset));
        adapter = new FavouriteAdapter(categoryList);
        adapter.onItemClickListener = new FavouriteClickListener(this);
        recyclerView.setAdapter(adapter);

        stateView = new LoadingStateView(this);
        stateView.retryListener = this::load;

        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CategoryActivityVM(getApplication(), categoryId);
            }
        }).get(CategoryActivityVM.class);
        viewModel.setCategories(new MutableFlag<ArrayList<TemplatePayload>>());
        viewModel.getCategories().observe(this, new CategoryListCallback(this));
        // The view model's request state on the loading / error views (as ResultObserver's
        // CategoryActivity case does; ResultObserver stays out of the build with the picker screen).
        viewModel.state().observe(this, model -> stateView.setState("STATE_LOADING".equals(model.state) ? 0 : "STATE_SERVER_ERROR".equals(model.state) ? 2 : 1, "STATE_SERVER_ERROR".equals(model.state) ? model.message : null));
        load();
    }

    public void load() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.getCategory(continuation));
    }

    /** Native ads for users without pro; AdsLoadListener places them among the templates. */
    public void loadAds() {
        if (adsManager == null) {
            // The placement id is not in the tree; the ads SDK here is a stand-in that loads none.
            adsManager = new NativeAdsManager(this, "", 5);
            adsManager.setListener(new AdsLoadListener(this));
        }
        adsManager.loadAds();
    }
}
