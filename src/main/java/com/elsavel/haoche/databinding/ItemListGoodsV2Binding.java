/*
 * Gives typed references to the five child views of the item_list_goods_v2 layout: a
 * RoundImageView, an AppCompatTextView title and three plain text views, including
 * tvCheckTheDetails. The inflate overloads build the tree and hand the root to bind. bind resolves
 * the children in declaration order and builds the holder only when all are found.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListGoodsV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundImageView imageView;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view with this ID must be that
     * type or a subclass, or bind throws ClassCastException.
     */
    public final AppCompatTextView title;

    public final TextView tvAmount;

    public final TextView tvCheckTheDetails;

    public final TextView tvPrice;

    private ItemListGoodsV2Binding(final ConstraintLayout rootView,
            final RoundImageView imageView, final AppCompatTextView title, final TextView tvAmount,
            final TextView tvCheckTheDetails, final TextView tvPrice) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
        this.tvAmount = tvAmount;
        this.tvCheckTheDetails = tvCheckTheDetails;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListGoodsV2Binding bind(@NonNull final View view) {
        // id is overwritten before each lookup, so the exception reports the first child that is
        // absent. With imageView present and title missing, the message names title and tvAmount
        // is never looked up.
        int id;
        id = R.id.imageView;
        final RoundImageView imageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.title;
            final AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.tvAmount;
                final TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                if (tvAmount != null) {
                    id = R.id.tvCheckTheDetails;
                    final TextView tvCheckTheDetails = (TextView) ViewBindings.findChildViewById(view, R.id.tvCheckTheDetails);
                    if (tvCheckTheDetails != null) {
                        id = R.id.tvPrice;
                        final TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                        if (tvPrice != null) {
                            // The root cast needs a ConstraintLayout; any other root type throws
                            // ClassCastException here.
                            return new ItemListGoodsV2Binding((ConstraintLayout) view, imageView,
                                    title, tvAmount, tvCheckTheDetails, tvPrice);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListGoodsV2Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListGoodsV2Binding inflate(@NonNull final LayoutInflater layoutInflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; addView below does so once, when asked, and throws
        // NullPointerException if parent is null.
        final View view = layoutInflater.inflate(R.layout.item_list_goods_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
