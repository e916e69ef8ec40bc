/*
 * Holds the views of one native ad row, looked up by id once when the holder is made. The adapter
 * can then fill them on each bind without searching the view tree again. The context is kept
 * alongside for that adapter's use.
 */
package io.app.core;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/** A native ad card (R.layout.ad_fan_native) among the older screens' rows; its adapter fills it. */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout container;
    public final LinearLayout adChoicesContainer;
    public final MediaView iconView;
    public final MediaView mediaView;
    public final TextView advertiserName;
    public final TextView socialContext;
    public final TextView sponsoredLabel;
    public final TextView body;
    public final Button callToAction;

    /**
     * findViewById returns null for an id missing from itemView, so the view passed in needs all
     * ten ids for every field to be set.
     */
    public AdViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        this.nativeAdLayout = itemView.findViewById(R.id.native_ad_layout);
        this.container = itemView.findViewById(R.id.native_ad_container);
        this.adChoicesContainer = itemView.findViewById(R.id.ad_choices_container);
        this.iconView = itemView.findViewById(R.id.native_ad_icon);
        this.mediaView = itemView.findViewById(R.id.native_ad_media);
        // The title id fills the advertiser-name field.
        this.advertiserName = itemView.findViewById(R.id.native_ad_title);
        this.socialContext = itemView.findViewById(R.id.native_ad_social_context);
        this.sponsoredLabel = itemView.findViewById(R.id.native_ad_sponsored_label);
        this.body = itemView.findViewById(R.id.native_ad_body);
        this.callToAction = itemView.findViewById(R.id.native_ad_call_to_action);
    }
}
