/*
 * Gives typed references to the four child views of the item_list_goods_queren layout: an
 * AppCompatImageView plus the title, tvAmount and tvPrice text views. Either inflate overload
 * builds the tree and passes the root to bind, which resolves each child by ID and only then
 * constructs the holder.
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

public final class ItemListGoodsQuerenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final TextView title;

    public final TextView tvAmount;

    public final TextView tvPrice;

    private ItemListGoodsQuerenBinding(final ConstraintLayout rootView,
            final AppCompatImageView imageView, final TextView title, final TextView tvAmount,
            final TextView tvPrice) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
        this.tvAmount = tvAmount;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListGoodsQuerenBinding bind(@NonNull final View view) {
        // id follows the lookup chain, so the thrown message names the first missing child. If
        // tvAmount is absent while imageView and title exist, the message ends in a name like
        // package:id/tvAmount.
        int id;
        id = R.id.imageView;
        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.tvAmount;
                final TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                if (tvAmount != null) {
                    id = R.id.tvPrice;
                    final TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                    if (tvPrice != null) {
                        // This cast throws ClassCastException when the root is not a
                        // ConstraintLayout, so the layout's root element type must stay in step
                        // with it.
                        return new ItemListGoodsQuerenBinding((ConstraintLayout) view, imageView,
                                title, tvAmount, tvPrice);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListGoodsQuerenBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListGoodsQuerenBinding inflate(@NonNull final LayoutInflater layoutInflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with false and calling addView afterwards adds the view exactly once when
        // attachToParent is true. That path needs a non-null parent, or addView throws
        // NullPointerException.
        final View view = layoutInflater.inflate(R.layout.item_list_goods_queren, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
