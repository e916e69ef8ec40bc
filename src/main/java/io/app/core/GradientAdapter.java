/*
 * Shows a list of GradientDrawables as cards in a RecyclerView, one card per entry. Each bound
 * card gets its gradient as its background and a check icon that is visible only at
 * selectedPosition. When listener is set at bind time, the card also gets a click handler built
 * from the adapter, position, holder and gradient. With fixedSize, each card is forced to 60 by 60
 * dp.
 */
package io.app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;

import java.util.List;
import java.util.Objects;

public class GradientAdapter extends RecyclerView.Adapter {

    public OnGradientClickListener listener;
    /**
     * -1 matches no position, so every card hides its icon until a real position is stored here.
     */
    public int selectedPosition = -1;
    public List<GradientDrawable> gradients;
    public boolean fixedSize = false;

    public interface OnGradientClickListener {
        void onGradientClick(GradientDrawable gradient);
    }

    public GradientAdapter(List<GradientDrawable> gradients) {
        this.gradients = gradients;
    }

    public GradientAdapter(List<GradientDrawable> gradients, Boolean fixedSize) {
        this.gradients = gradients;
        // Unboxing a null fixedSize throws NullPointerException.
        this.fixedSize = fixedSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_gradient, parent, false);
        return new GradientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientViewHolder gradHolder = (GradientViewHolder) holder;
        GradientDrawable spec = gradients.get(position);

        // Without fixedSize the card keeps the size given by the inflated layout.
        if (fixedSize) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils.dpToPx(60), ViewUtils.dpToPx(60));
            gradHolder.card.setLayoutParams(params);
        }
        // setBackground takes a Drawable, so each GradientDrawable is drawn directly.
        gradHolder.backgroundLayout.setBackground(spec);

        // Both branches set visibility because holders are recycled: a holder that showed the icon
        // for another position must hide it here.
        if (selectedPosition == position) {
            gradHolder.selectedIcon.setVisibility(View.VISIBLE);
            Objects.requireNonNull(spec);
        } else {
            gradHolder.selectedIcon.setVisibility(View.GONE);
        }

        // The listener is checked at bind time, so setting it later only affects cards bound after
        // that.
        if (listener != null) {
            gradHolder.backgroundLayout.setOnClickListener(new GradientClickListener(this, position, gradHolder, spec));
        }
    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }

    public class GradientViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout backgroundLayout;
        public ImageView selectedIcon;
        public CardView card;

        public GradientViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = (LinearLayout) itemView.findViewById(R.id.card_gradient_background);
            selectedIcon = (ImageView) itemView.findViewById(R.id.card_gradient_selected);
            card = (CardView) itemView.findViewById(R.id.card_gradient);
            // Hidden at creation; onBindViewHolder sets the visibility for each position.
            selectedIcon.setVisibility(View.GONE);
        }
    }
}
