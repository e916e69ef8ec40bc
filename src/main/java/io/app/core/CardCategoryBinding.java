/*
 * Holds the three views of a category row, each looked up once by id in the constructor. It also
 * registers itself as the root view's data-binding tag so the binding can be found from the view
 * later. Because the layout has no variables, its binding hooks do nothing and it never reports
 * pending work.
 */
package io.app.core;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovik.typography.R;

/**
 * Generated-style binding of R.layout.card_category (CategoryAdapter's row): the category's title,
 * its card and the horizontal list of its templates. The layout has no variables.
 */
public class CardCategoryBinding extends ViewDataBinding {
    public final TextView title;
    public final CardView cardView;
    public final RecyclerView itemsRecycler;

    public CardCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.cardView = root.findViewById(R.id.card_view);
        this.itemsRecycler = root.findViewById(R.id.items_recycler);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
