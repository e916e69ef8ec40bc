/*
 * Shows the fixed AspectRatio.list as RecyclerView rows, each an icon and a label inflated from
 * item_aspect_ratio. Binding tints both with colorAccent for the row whose position equals
 * selectedPosition and with colorPrimaryDull for every other row. It also attaches an
 * AspectRatioClickListener that receives this adapter, the row position and its item.
 * selectedPosition and onItemSelected are public and mutable, so that listener can reach them
 * through the adapter it holds. After selectedPosition changes, the adapter has to be notified
 * before rows are re-tinted.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;

import java.util.List;

public final class AspectRatioAdapter extends RecyclerView.Adapter<AspectRatioAdapter.AspectRatioHolder> {
    public final List<AspectRatio> items;
    /**
     * null means no row is selected, so every row gets the dull color.
     */
    public  Integer selectedPosition = null;
    public Function1<? super AspectRatio, Unit> onItemSelected;


    public AspectRatioAdapter() {
        this(null, 1);
    }

    public AspectRatioAdapter(Integer selectedPosition, int selectedPosition1) {
        // items is AspectRatio.list itself, so the row count and order follow that list.
        this.items = AspectRatio.list;
    }

    @Override
    public AspectRatioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAspectRatioBinding binding = (ItemAspectRatioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_aspect_ratio, parent, false, null);
        return new AspectRatioHolder(binding);
    }

    @Override
    public void onBindViewHolder(AspectRatioHolder holder, int position) {
        AspectRatio item = items.get(position);
        // getDrawable may return null; the image view is only replaced when a drawable is found.
        Drawable icon = ContextCompat.getDrawable(holder.itemView.getContext(), item.iconRes);
        if (icon != null) {
            holder.binding.ratioIcon.setImageDrawable(icon);
        }

        holder.binding.ratioName.setText((CharSequence)item.label);
        int color;
            // Unboxing happens only after the null check; e.g. selectedPosition 2 makes row 2
            // accent and rows 0, 1 and 3 dull.
            if ( selectedPosition==null || position != selectedPosition.intValue()) {
            Resources resources = holder.binding.getRoot().getContext().getResources();
               int id = R.color.colorPrimaryDull;
            // Below API 23 the theme-less Resources.getColor(int) is used; from 23 on
            // ResourcesCompat resolves the color with a null theme.
            if (Build.VERSION.SDK_INT < 23) {
                color = resources.getColor(id);
            } else {
                color = ResourcesCompat.getColor(resources, id, null);
            }
        } else {
            Resources resources = holder.itemView.getContext().getResources();
               int id = R.color.colorAccent;
            if (Build.VERSION.SDK_INT < 23) {
                color = resources.getColor(id);
            } else {
                color = ResourcesCompat.getColor(resources, id, null);
            }
        }

        holder.binding.ratioName.setTextColor(color);
        holder.binding.ratioIcon.setColorFilter(color);
        // A new listener on each bind captures the position and item as they were at bind time.
        holder.binding.ratioItem.setOnClickListener(new AspectRatioClickListener( this, position, item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids follow positions rather than items.
        return (long)position;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches ratioIcon, ratioName and ratioItem directly.
     */
    public final class AspectRatioHolder extends RecyclerView.ViewHolder{
        public final ItemAspectRatioBinding binding;

        public AspectRatioHolder(ItemAspectRatioBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }


    }
}
