package io.app.core;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tap on a picker card: opens or closes its preview; the first opening loads the card's animation
 * into its Lottie view (loaded keeps it from loading twice).
 */
public final class CardClickListener implements View.OnClickListener {
    public final TemplateAdapter2 adapter;
    public final AtomicBoolean loaded;
    public final String animationData;
    public final TemplateAdapter2.CardViewHolder holder;

    public CardClickListener(TemplateAdapter2 adapter, AtomicBoolean loaded, String animationData, TemplateAdapter2.CardViewHolder holder) {
        this.adapter = adapter;
        this.loaded = loaded;
        this.animationData = animationData;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.expansionLayout.isExpanded()) {
            holder.animationView.pauseAnimation();
            holder.expansionLayout.collapse(true);
            return;
        }
        if (animationData != null && !loaded.getAndSet(true)) {
            holder.animationView.setAnimationFromJson(animationData, String.valueOf(animationData.hashCode()));
        }
        holder.expansionLayout.expand(true);
        holder.animationView.playAnimation();
    }
}
