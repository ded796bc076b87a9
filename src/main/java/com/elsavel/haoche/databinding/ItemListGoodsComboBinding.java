/*
 * Gives typed references to the seven child views of the item_list_goods_combo layout: a
 * RoundImageView for comboImage and text views for the rest. Inflating goes through the
 * three-argument inflate, which hands the root to bind. bind checks each child in turn and calls
 * the private constructor only when all are present. Nothing is stored beyond the final fields.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsavel.haoche.R;
import com.csdn.roundview.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListGoodsComboBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundImageView comboImage;

    public final TextView title;

    public final TextView tvOriginalPrice;

    public final TextView tvSold;

    public final TextView tvSoldTip;

    public final TextView tvprice;

    public final TextView tvpricetip;

    private ItemListGoodsComboBinding(final ConstraintLayout rootView,
            final RoundImageView comboImage, final TextView title, final TextView tvOriginalPrice,
            final TextView tvSold, final TextView tvSoldTip, final TextView tvprice,
            final TextView tvpricetip) {
        this.rootView = rootView;
        this.comboImage = comboImage;
        this.title = title;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSold = tvSold;
        this.tvSoldTip = tvSoldTip;
        this.tvprice = tvprice;
        this.tvpricetip = tvpricetip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListGoodsComboBinding bind(@NonNull final View view) {
        // Each step records the ID it is about to look up, so a failure reports the first missing
        // child in lookup order. With comboImage, title and tvOriginalPrice present but tvSold
        // absent, id stops at R.id.tvSold and the later lookups never run.
        int id;
        id = R.id.comboImage;
        // The cast throws ClassCastException if the view found under this ID is not a
        // RoundImageView, before the null check is reached.
        final RoundImageView comboImage = (RoundImageView) ViewBindings.findChildViewById(view, R.id.comboImage);
        if (comboImage != null) {
            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.tvOriginalPrice;
                final TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalPrice);
                if (tvOriginalPrice != null) {
                    id = R.id.tvSold;
                    final TextView tvSold = (TextView) ViewBindings.findChildViewById(view, R.id.tvSold);
                    if (tvSold != null) {
                        id = R.id.tvSoldTip;
                        final TextView tvSoldTip = (TextView) ViewBindings.findChildViewById(view, R.id.tvSoldTip);
                        if (tvSoldTip != null) {
                            id = R.id.tvprice;
                            final TextView tvprice = (TextView) ViewBindings.findChildViewById(view, R.id.tvprice);
                            if (tvprice != null) {
                                id = R.id.tvpricetip;
                                final TextView tvpricetip = (TextView) ViewBindings.findChildViewById(view, R.id.tvpricetip);
                                if (tvpricetip != null) {
                                    // Casting the root to ConstraintLayout fails with
                                    // ClassCastException if the layout's root has another type.
                                    return new ItemListGoodsComboBinding((ConstraintLayout) view,
                                            comboImage, title, tvOriginalPrice, tvSold, tvSoldTip,
                                            tvprice, tvpricetip);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields a name of the form package:type/entry, so in the example above
        // the message ends in package:id/tvSold.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListGoodsComboBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root is inflated without a container's layout parameters and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListGoodsComboBinding inflate(@NonNull final LayoutInflater layoutInflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps it from being
        // attached twice. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        final View view = layoutInflater.inflate(R.layout.item_list_goods_combo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
