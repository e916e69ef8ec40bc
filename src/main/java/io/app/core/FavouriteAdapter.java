package io.app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnovik.typography.R;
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
}
