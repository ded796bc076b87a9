/*
 * Gives typed references to the five child views of the item_list_goods_buy layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child by ID in a
 * fixed order before the private constructor stores them, and it also works on a root inflated
 * elsewhere. The holder keeps no state beyond these final references.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListGoodsBuyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final TextView productNo;

    public final TextView title;

    /**
     * Although named like a text view, this field is an AppCompatImageView, so it takes images and
     * has no setText.
     */
    public final AppCompatImageView tvAmount;

    public final TextView tvPrice;

    private ItemListGoodsBuyBinding(final ConstraintLayout rootView,
            final AppCompatImageView imageView, final TextView productNo, final TextView title,
            final AppCompatImageView tvAmount, final TextView tvPrice) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.productNo = productNo;
        this.title = title;
        this.tvAmount = tvAmount;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListGoodsBuyBinding bind(@NonNull final View view) {
        // Holds the ID currently being looked up, so when a lookup returns null the exception
        // below names the first missing child in lookup order. For example, if productNo and title
        // are both absent, the message ends in a resource name of the form package:id/productNo.
        int id;
        id = R.id.imageView;
        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.productNo;
            final TextView productNo = (TextView) ViewBindings.findChildViewById(view, R.id.productNo);
            if (productNo != null) {
                id = R.id.title;
                final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.tvAmount;
                    final AppCompatImageView tvAmount = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                    if (tvAmount != null) {
                        id = R.id.tvPrice;
                        final TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                        if (tvPrice != null) {
                            // This cast throws ClassCastException, not the NullPointerException
                            // below, when the passed root is not a ConstraintLayout.
                            return new ItemListGoodsBuyBinding((ConstraintLayout) view, imageView,
                                    productNo, title, tvAmount, tvPrice);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListGoodsBuyBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListGoodsBuyBinding inflate(@NonNull final LayoutInflater layoutInflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing false here lets parent supply layout parameters without attaching, so the view
        // is added at most once, by the step below. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        final View view = layoutInflater.inflate(R.layout.item_list_goods_buy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
