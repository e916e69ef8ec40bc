/*
 * RecyclerView adapter for a mixed list in which NativeAd entries become ad cards (view type 1)
 * and every other entry is treated as a category card (view type 0) showing a title and a
 * horizontal list of its templates. getItemViewType picks the type from each item's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item and the
 * holder to match. Tapping a category card opens CategoryActivity with that category's name and
 * id. The first category card can also start a one-time onboarding, gated by a stored preference
 * and by an in-memory flag.
 */
package io.app.core;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.evnovik.typography.R;
import com.evnovik.typography.adapters.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor. Any entry that is not a NativeAd must be a
     * CategoriesQuery.CategoryItem, or the cast in onBindViewHolder fails.
     */
    public final ArrayList<Object> items;
    /**
     * Stops the onboarding from being attached again when position 0 is rebound while this adapter
     * instance lives.
     */
    public Boolean onboardingShown = false;
    public Marker holder;

    public CategoryAdapter(ArrayList<Object> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder
            (ViewGroup parent, int viewType) {

        // Any type other than 1 gets the category card, which matches getItemViewType returning
        // only 0 or 1.
        if (viewType != 1) {
            CardCategoryBinding binding = (CardCategoryBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.card_category, parent, false);
            return new CategoryViewHolder(binding);
        } else {
            View nativeAdLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_fan_native, parent, false);
            return new AdViewHolder(nativeAdLayout, parent.getContext());
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the item, so the casts below agree with the holder that
        // onCreateViewHolder made for this position.
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            final CategoriesQuery.CategoryItem item = (CategoriesQuery.CategoryItem) items.get(position);
            final CategoryPayload category = item.fragments.categoryPayload;
            final CategoryViewHolder holder1 = (CategoryViewHolder) holder;
            holder1.binding.title.setText(category.title);


            // The listener is replaced on every bind, so a recycled card opens the category it
            // currently shows.
            holder1.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = holder1.binding.cardView.getContext();
                    Intent intent = new Intent(context, CategoryActivity.class);
                    intent.putExtra("category_name", category.title);
                    intent.putExtra("category_id", category.categoryId);
                    // The scene transition needs an Activity, so this cast requires the card's
                    // context to be an Activity.
                    context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
                }
            });
            // This local list hides the items field. A new list of template payloads and a new
            // FavouriteAdapter are built on every bind.
            ArrayList<Object> items = new ArrayList<>();

            for (CategoryPayload.Template item1 : category.templates) {
                TemplatePayload categoryFields = item1.fragments.templatePayload;
                items.add(categoryFields);
            }

            FavouriteAdapter categoryAdapter = new FavouriteAdapter(items);
            holder1.categoryAdapter = categoryAdapter;
            holder1.recyclerView.setAdapter(categoryAdapter);

            // The preference defaults to true and is set to false the first time it is read.
            // Example: on a first run the key is missing, so it reads true, false is stored and
            // onboarding can start. On the next run it reads false and nothing happens.
            if (position == 0) {
                Context context = (Activity) holder1.binding.cardView.getContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
                boolean showOnboardPreMadeTemplate = sharedPreferences.getBoolean("onBoardPreMadeTemplate", true);
                if (showOnboardPreMadeTemplate) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("onBoardPreMadeTemplate", false);
                    editor.apply();
                }
                // Both the stored flag and the in-memory flag must allow it, so onboarding is
                // attached at most once per adapter.
                if (showOnboardPreMadeTemplate) {
                    if (!onboardingShown) {
                        onboardingShown = true;
                        holder1.categoryAdapter.onboardingHelper = new OnboardingHelper(context, holder1, 4);
                    }
                }
            }
            // Set after the nested adapter is created on every bind, so each new FavouriteAdapter
            // reports clicks to this adapter.
            holder1.categoryAdapter.onItemClickListener = new FavouriteClickListener(this);
        } else if (viewType == 1) {
            // Ad branch, where the item at this position is a NativeAd because getItemViewType
            // returned 1.
            NativeAd ad = (NativeAd) items.get(position);
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            // Setting the Text
            adViewHolder.advertiserName.setText(ad.getAdvertiserName());
            adViewHolder.body.setText(ad.getAdBodyText());
            adViewHolder.socialContext.setText(ad.getAdSocialContext());
            adViewHolder.callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            adViewHolder.callToAction.setText(ad.getAdCallToAction());
            adViewHolder.sponsoredLabel.setText(ad.getSponsoredTranslation());
            // A recycled holder may still be registered to an earlier ad, so it is unregistered
            // before it is filled again.
            ad.unregisterView();

            // Create a AdOptionsView
            AdOptionsView adOptionsView = new AdOptionsView(adViewHolder.context, ad, adViewHolder.nativeAdLayout);

            // Setting the tint color of AdChoices.
            adOptionsView.setIconColor(adViewHolder.context.getResources().getColor(R.color.colorAccent));

            // Add the AdOptionsView
            adViewHolder.adChoicesContainer.removeAllViews();
            // The container is emptied first, so a rebound holder ends up with exactly one options
            // view.
            adViewHolder.adChoicesContainer.addView(adOptionsView, 0);

            // Now that all the elements have been populated with data, call registerViewForInteraction.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adViewHolder.advertiserName);
            clickableViews.add(adViewHolder.callToAction);
            // The whole container, media and icon are registered, but only the advertiser name and
            // the call-to-action are passed as clickable views.
            ad.registerViewForInteraction(adViewHolder.container, adViewHolder.mediaView, adViewHolder.iconView, clickableViews);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only NativeAd entries get type 1, and all other entries get 0.
        if (items.get(position) instanceof NativeAd) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Holds the card binding and its nested horizontal RecyclerView. categoryAdapter is replaced
     * on every bind.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CardCategoryBinding binding;
        public FavouriteAdapter categoryAdapter;
        public final RecyclerView recyclerView;

        public CategoryViewHolder(CardCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            recyclerView = binding.itemsRecycler;
            recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Spacing between the nested template items comes from the item_offset dimension.
            ItemOffsetDecoration decoration = new ItemOffsetDecoration(binding.getRoot().getContext(), R.dimen.item_offset);
            recyclerView.removeItemDecoration(decoration);
            recyclerView.addItemDecoration(decoration);
        }
    }


    @Override
    public int getItemCount() {
        // Ads are counted along with categories, since both share the one list.
        return items.size();
    }

    public interface Marker {
    }
}
