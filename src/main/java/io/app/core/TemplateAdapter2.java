/*
 * Feeds a RecyclerView with template cards from a list of EffectData, in which null entries are
 * placeholders shown as shimmer rows. Binding a card decodes the item's base64 thumbnail into a
 * bitmap loaded through Glide with no disk cache. It also shows a lock on pro items unless the
 * application object reports a subscription. Card and edit clicks go to listener objects that
 * receive this adapter. When a page finishes loading, finishLoading drops the null placeholders
 * through removeNullItems, while Notifier reports rows that were inserted.
 */
package io.app.core;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnovik.typography.R;
import com.evnovik.typography.Models.GlobalClass;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TemplateAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public FirebaseAnalytics analytics;
    /**
     * Copied from the application's subscription flag each time a holder is created; binding reads
     * it to decide whether to show the lock.
     */
    public boolean isAdFree;
    /**
     * Gate for removeNullItems; finishLoading sets it and removeNullItems clears it after
     * removing.
     */
    public boolean pendingRemoval = false;
    public Callback listener;
    /**
     * Every bound card's expansion layout is added to this collection.
     */
    public final ExpansionLayoutCollection animationHelper = new ExpansionLayoutCollection();
    /**
     * May contain nulls; each null is shown as a shimmer row.
     */
    public List<EffectData> items;

    // View type of a template card; null items use type 0 and show a shimmer placeholder.
    public static int CARD_VIEW_TYPE;

    static {
        StringDecryptor.decrypt(4189098892312651691L);
        CARD_VIEW_TYPE = 1;
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i) != null ? CARD_VIEW_TYPE : 0;
    }

    public TemplateAdapter2(List<EffectData> list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // The context, subscription flag and analytics instance are refreshed on every holder
        // creation, so binding uses the values taken when the latest holder was created.
        this.context = viewGroup.getContext();
        this.isAdFree = ((GlobalClass) ((Application) this.context.getApplicationContext())).isSubscribed;
        this.analytics = FirebaseAnalytics.getInstance(this.context);
        // Any view type other than CARD_VIEW_TYPE gets a shimmer holder.
        if (i == CARD_VIEW_TYPE) {
            inflate = LayoutInflaterUtil.inflate(viewGroup, R.layout.card_animation_picker, viewGroup, false);
            return new CardViewHolder(inflate);
        }
        inflate = LayoutInflaterUtil.inflate(viewGroup, R.layout.shimmer_template, viewGroup, false);
        return new ShimmerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EffectData item;
        byte[] decode;
        Bitmap decodeByteArray;
        // item is null for shimmer rows and is dereferenced only in the card branch.
        item = this.items.get(i);
        if (viewHolder instanceof ShimmerViewHolder) {
            ((ShimmerViewHolder) viewHolder).shimmerLayout.startShimmer();
        } else {
            CardViewHolder holder = (CardViewHolder) viewHolder;
            this.animationHelper.add(holder.expansionLayout);

            String str = item.json;

            // A missing json shows a toast but binding continues, and the null str is still passed
            // to the card's click listener.
            if (str == null) {
                Context context = this.context;
                ToastUtils.showToast(context, R.string.update_app_error, context, 1);
            }
            if (item.thumbnail != null) {
                RequestBuilder<Bitmap> request;
                // Base64 flag 0 means default decoding; the whole decoded array is turned into one
                // bitmap, which Glide loads with disk caching off.
                decode = Base64.decode(item.thumbnail, 0);
                decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                request = com.bumptech.glide.Glide.with(this.context).asBitmap();
                request.load(decodeByteArray);
                request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(holder.imageView);
                // 0 is View.VISIBLE; this line runs only when the item has a thumbnail.
                holder.imageView.setVisibility(0);
            }
            // Boolean.TRUE.equals treats a null isPro as not pro. The lock is VISIBLE (0) only for
            // a pro item when not subscribed, and GONE (8) in every other case.
            if (Boolean.TRUE.equals(item.isPro)) {
                Log.i(StringDecryptor.decrypt(4189099257384871851L), StringDecryptor.decrypt(4189099158600624043L) + item.isPro);
                if (!this.isAdFree) {
                    holder.lockedContainer.setVisibility(0);
                } else {
                    holder.lockedContainer.setVisibility(8);
                }
            } else {
                holder.lockedContainer.setVisibility(8);
            }
            // A new flag is made for each bind and shared only with this card's click listener.
            AtomicBoolean ab = new AtomicBoolean(false);
            holder.cardView.setOnClickListener(new CardClickListener(this, ab, str, holder));
            // The edit listener captures the position i at bind time together with the item.
            holder.editButton.setOnClickListener(new EditClickListener(this, i, item));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the null placeholders as well.
        return this.items.size();
    }

    /**
     * Holds the views of one card layout, looked up by id once when the holder is created.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public final Button editButton;
        public final LinearLayout lockedContainer;
        public final MaterialCardView cardView;
        public final ImageView imageView;
        public final TextView templateIdView;
        public LottieAnimationView animationView;
        public ExpansionLayout expansionLayout;

        public CardViewHolder(View view) {
            super(view);
            this.animationView = (LottieAnimationView) view.findViewById(R.id.card_anim_picker_animation_view);
            this.expansionLayout = (ExpansionLayout) view.findViewById(R.id.card_anim_picker_expansionLayout);
            this.editButton = (Button) view.findViewById(R.id.card_anim_picker_edit_btn);
            this.lockedContainer = (LinearLayout) view.findViewById(R.id.card_anim_picker_locked_container);
            this.templateIdView = (TextView) view.findViewById(R.id.template_id);
            this.imageView = (ImageView) view.findViewById(R.id.card_anim_picker_image_view);
            this.cardView = (MaterialCardView) view.findViewById(R.id.card_anim_picker_card_view);
        }
    }

    public void removeNullItems() {
        // Does nothing unless pendingRemoval is set, so each finishLoading leads to at most one
        // removal pass.
        if (this.pendingRemoval) {
            int size = this.items.size();
            // Removes every null in one call; the remaining items keep their relative order.
            this.items.removeAll(Collections.singleton(null));
            // It sends one single-item removal for each null dropped, starting at the old size
            // minus one and moving back. For example, 10 items with 3 nulls notify positions 9, 8 and 7.
            for (int position = size - 1; position >= this.items.size(); position--) {
                notifyItemRangeRemoved(position, 1);
            }
            this.pendingRemoval = false;
        }
    }

    public interface Callback {
        /** A card's edit button: the item picked, at its position. */
        void onEdit(int position, EffectData item);
    }

    /** Set once the two placeholder cards are shown under the list (StateEventHandler). */
    public boolean footerAdded;
    /**
     * One Notifier per adapter; because it is an inner class, its calls notify this adapter.
     */
    public final Notifier observable = new Notifier();

    /** A page ended loading: the placeholder cards go. */
    public void finishLoading() {
        if (this.footerAdded) {
            this.pendingRemoval = true;
            removeNullItems();
            this.footerAdded = false;
        }
    }

    /** Tells the list of the rows from first to last (both included) added to items. */
    public class Notifier {
        public void notifyItemsAdded(int first, int last) {
            // The range is inclusive, so first 10 and last 14 report 5 rows inserted starting at
            // position 10.
            notifyItemRangeInserted(first, last - first + 1);
        }
    }
}
