package io.app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnovik.typography.R;
import com.evnovik.typography.Room.Database;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Template cards (TemplatePayload) of the older view-based screens: a category's templates
 * (CategoryActivity and each row of CategoryAdapter) and the favourites panel. Native ads placed
 * among them (AdsLoadListener) show as ad cards.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The shown list; templates is the same list. */
    public ArrayList<Object> items;
    public ArrayList<Object> templates;
    public final Notifier changeNotifier = new Notifier();
    public final Notifier observable = changeNotifier;
    public FavouriteItemListener onItemClickListener;
    public OnboardingHelper onboardingHelper;
    /** Set by the favourites panel: its list shows the loading and empty states. */
    public boolean isLoadingEnabled;
    public boolean isEmptyEnabled;
    /** Run again by the favourites panel's retry. */
    public io.app.core.Callback retryCallback;
    /** Told of a row's item (ActionClickListener). */
    public ItemListener listener;
    /** The app's database, opened with the first row. */
    public Database database;

    public FavouriteAdapter(ArrayList<Object> items) {
        setItems(items);
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
        this.templates = items;
    }

    /** The template a card opens, from the card's payload. */
    public static EffectTemplate toTemplate(TemplatePayload payload) {
        EffectTemplate template = new EffectTemplate();
        template.setId(payload.templateId);
        template.setCategory(payload.category);
        template.setRawType(payload.rawType);
        template.setTileId(payload.tileId);
        template.setProTemplate(payload.isPro);
        template.setAspectRatio((float) payload.ratio);
        template.setVideoPreview(payload.videoPreviewUrl);
        template.setThumbnail(payload.thumbnailUrl);
        return template;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof NativeAd ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        favouriteDao(parent.getContext());
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_fan_native, parent, false);
            return new AdViewHolder(view, parent.getContext());
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_template, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof NativeAd) {
            NativeAd ad = (NativeAd) item;
            AdViewHolder adHolder = (AdViewHolder) holder;
            adHolder.advertiserName.setText(ad.getAdvertiserName());
            adHolder.body.setText(ad.getAdBodyText());
            adHolder.socialContext.setText(ad.getAdSocialContext());
            adHolder.callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            adHolder.callToAction.setText(ad.getAdCallToAction());
            adHolder.sponsoredLabel.setText(ad.getSponsoredTranslation());
            ad.unregisterView();
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adHolder.advertiserName);
            clickableViews.add(adHolder.callToAction);
            ad.registerViewForInteraction(adHolder.container, adHolder.mediaView, adHolder.iconView, clickableViews);
            return;
        }
        final TemplatePayload payload = (TemplatePayload) item;
        final ItemHolder itemHolder = (ItemHolder) holder;
        Glide.with(itemHolder.thumbnail).load(payload.thumbnailUrl).into(itemHolder.thumbnail);
        itemHolder.locked.setVisibility(payload.isPro ? View.VISIBLE : View.GONE);
        itemHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTemplateClick(toTemplate(payload), itemHolder);
            }
        });
        if (onItemClickListener != null) {
            onItemClickListener.onTemplateBound(payload, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Tells the list of rows inserted into items. */
    public class Notifier {
        public void notifyRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            FavouriteAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView locked;

        public ItemHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.card_template_thumbnail);
            locked = itemView.findViewById(R.id.card_template_locked);
        }
    }

    /** What a card does when tapped, and what its screen learns when a card is bound. */
    public interface FavouriteItemListener {
        void onTemplateClick(EffectTemplate template, ItemHolder holder);

        void onTemplateBound(TemplatePayload item, int position);
    }

    /** The favourites table, opening the database first if no row has yet. */
    public FavouriteTemplateDao favouriteDao(Context context) {
        if (database == null) {
            database = Database.getInstance(context);
        }
        return database.getFavouriteTemplateDao();
    }

    /** Told of a row's item (its favourite button). */
    public interface ItemListener {
        void onItemClick(TemplatePayload item, int position);
    }

    /** A row told whether its template was made a favourite or already was one. */
    public interface Callback {
        void onFavouriteAdded();

        void onAlreadyFavourite();
    }

    /** Shown a favourite's template to preview (TemplatePreviewTask), or told there is none. */
    public interface Listener {
        void onPreview(EffectTemplate template);

        void onPreviewFailed();
    }
}
