/*
 * Gives typed references to the five child views of the item_list_goods_mingxi layout: one
 * AppCompatImageView and four text views, among them originalPrice and tvAmount. The
 * three-argument inflate builds the tree and passes the root to bind. bind finds every child by ID
 * before the private constructor stores them, and the one-argument inflate just supplies a null
 * parent.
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

public final class ItemListGoodsMingxiBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final TextView originalPrice;

    public final TextView title;

    public final TextView tvAmount;

    public final TextView tvPrice;

    private ItemListGoodsMingxiBinding(final ConstraintLayout rootView,
            final AppCompatImageView imageView, final TextView originalPrice, final TextView title,
            final TextView tvAmount, final TextView tvPrice) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.originalPrice = originalPrice;
        this.title = title;
        this.tvAmount = tvAmount;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListGoodsMingxiBinding bind(@NonNull final View view) {
        // The lookups run imageView, originalPrice, title, tvAmount, tvPrice, and id always holds
        // the one last tried. So if originalPrice is the first absent child, the exception names
        // it and the remaining three are never searched.
        int id;
        id = R.id.imageView;
        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.originalPrice;
            final TextView originalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.originalPrice);
            if (originalPrice != null) {
                id = R.id.title;
                final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.tvAmount;
                    final TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                    if (tvAmount != null) {
                        id = R.id.tvPrice;
                        final TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                        if (tvPrice != null) {
                            // Any root type other than ConstraintLayout makes this cast throw
                            // ClassCastException, even when all five children were found.
                            return new ItemListGoodsMingxiBinding((ConstraintLayout) view, imageView,
                                    originalPrice, title, tvAmount, tvPrice);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListGoodsMingxiBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListGoodsMingxiBinding inflate(@NonNull final LayoutInflater layoutInflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attaching is deferred: the inflater gets false, so the parent only shapes layout
        // parameters, and addView runs once afterwards. A null parent with attachToParent true
        // fails there with NullPointerException.
        final View view = layoutInflater.inflate(R.layout.item_list_goods_mingxi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
