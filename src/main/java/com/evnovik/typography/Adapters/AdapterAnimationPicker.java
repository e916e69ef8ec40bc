/*
 * Feeds a RecyclerView one card per CompMeta in the list it is given. onCreateViewHolder inflates
 * the card layout and caches its name TextView in a ViewHolder, and onBindViewHolder writes that
 * position's effect name into it.
 */
package com.evnovik.typography.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.Models.CompMeta;
import com.evnovik.typography.R;

import java.util.List;

/** The effect picker's grid: one card per CompMeta, showing its effect name. */
public class AdapterAnimationPicker extends RecyclerView.Adapter<AdapterAnimationPicker.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so later changes to it reach the grid
     * only once the adapter is notified.
     */
    private final List<CompMeta> compMetas;

    public AdapterAnimationPicker(List<CompMeta> compMetas) {
        this.compMetas = compMetas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card's layout params resolve against the
        // RecyclerView, which attaches the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_anim_picker_effect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.effectName.setText(compMetas.get(position).getEffectName());
    }

    @Override
    public int getItemCount() {
        return compMetas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView effectName;

        public ViewHolder(View itemView) {
            super(itemView);
            effectName = itemView.findViewById(R.id.effect_name);
        }
    }
}
