/*
 * Abstract ViewDataBinding for a card layout. Of the views passed in, it keeps only the
 * ShimmerFrameLayout, as a public final field.
 */
package io.app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ShimmerCardBinding extends ViewDataBinding
{
    public final ShimmerFrameLayout shimmerLayout;
    
    public ShimmerCardBinding(final Object o, final View view, final int n, final MaterialCardView materialCardView, final TextView textView, final ImageView imageView, final ShimmerFrameLayout shimmerLayout) {
        // The binding component, root view and int go straight to the ViewDataBinding constructor.
        super(o, view, n);
        this.shimmerLayout = shimmerLayout;
    }
}
