/*
 * Gives typed access to the children of the item_list_project layout, whose root is a CardView. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated view to bind. Both paths end in bind, which looks up nine children by id, in a fixed
 * order, and hands them to the private constructor. The finished object only holds the references
 * it was given. It keeps no other state and never changes the views.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListProjectBinding implements ViewBinding {
    /**
     * Each public field is assigned once, in the constructor. The only caller of that constructor
     * is bind, which throws before construction if any lookup returns null. So every field is
     * non-null for the object's whole life.
     */
    @NonNull
    public final AppCompatImageView imageFlag;
    @NonNull
    public final AppCompatImageView imageYjkd;
    @NonNull
    public final AppCompatImageView ivBiao;
    @NonNull
    public final TextView tvAccessoriesCost;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvUnitPricePerWorkingHour;
    @NonNull
    public final TextView tvWorkingHours;
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Private, so instances come only from bind and the missing-view checks there cannot be
     * bypassed.
     */
    private ItemListProjectBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageFlag, @NonNull AppCompatImageView imageYjkd, @NonNull AppCompatImageView ivBiao, @NonNull TextView tvAccessoriesCost, @NonNull TextView tvCategory, @NonNull TextView tvPrice, @NonNull TextView tvTitleName, @NonNull TextView tvUnitPricePerWorkingHour, @NonNull TextView tvWorkingHours) {
        this.rootView = rootView;
        this.imageFlag = imageFlag;
        this.imageYjkd = imageYjkd;
        this.ivBiao = ivBiao;
        this.tvAccessoriesCost = tvAccessoriesCost;
        this.tvCategory = tvCategory;
        this.tvPrice = tvPrice;
        this.tvTitleName = tvTitleName;
        this.tvUnitPricePerWorkingHour = tvUnitPricePerWorkingHour;
        this.tvWorkingHours = tvWorkingHours;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListProjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent. The inflater therefore has no container to build layout params for the
        // root from, and they stay unset until the view is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params. Attaching is
        // always false here because LayoutInflater returns the parent rather than the layout root
        // when it attaches. bind needs the layout root.
        View inflate = layoutInflater.inflate(R.layout.item_list_project, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after the optional addView. A missing child therefore throws even though
        // the view is already in the parent.
        return bind(inflate);
    }

    @NonNull
    public static ItemListProjectBinding bind(@NonNull View view) {
        // Set only on a failure branch, to the resource id of the first child found missing.
        int id;
        // Lookups run from imageFlag to tvWorkingHours, and the first null stops the chain. For
        // example, if imageFlag is found but imageYjkd is not, id becomes the imageYjkd id and the
        // seven later children are never searched.
        AppCompatImageView imageFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageFlag);
        if (imageFlag != null) {
            AppCompatImageView imageYjkd = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageYjkd);
            if (imageYjkd != null) {
                AppCompatImageView ivBiao = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBiao);
                if (ivBiao != null) {
                    TextView tvAccessoriesCost = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccessoriesCost);
                    if (tvAccessoriesCost != null) {
                        TextView tvCategory = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategory);
                        if (tvCategory != null) {
                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                            if (tvPrice != null) {
                                TextView tvTitleName = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitleName);
                                if (tvTitleName != null) {
                                    TextView tvUnitPricePerWorkingHour = (TextView) ViewBindings.findChildViewById(view, R.id.tvUnitPricePerWorkingHour);
                                    if (tvUnitPricePerWorkingHour != null) {
                                        TextView tvWorkingHours = (TextView) ViewBindings.findChildViewById(view, R.id.tvWorkingHours);
                                        if (tvWorkingHours != null) {
                                            // The root must really be a CardView. Otherwise the
                                            // cast throws ClassCastException even when all nine
                                            // children are present.
                                            return new ItemListProjectBinding((CardView) view, imageFlag, imageYjkd, ivBiao, tvAccessoriesCost, tvCategory, tvPrice, tvTitleName, tvUnitPricePerWorkingHour, tvWorkingHours);
                                        }
                                        id = R.id.tvWorkingHours;
                                    } else {
                                        id = R.id.tvUnitPricePerWorkingHour;
                                    }
                                } else {
                                    id = R.id.tvTitleName;
                                }
                            } else {
                                id = R.id.tv_price;
                            }
                        } else {
                            id = R.id.tvCategory;
                        }
                    } else {
                        id = R.id.tvAccessoriesCost;
                    }
                } else {
                    id = R.id.ivBiao;
                }
            } else {
                id = R.id.imageYjkd;
            }
        } else {
            id = R.id.imageFlag;
        }
        // Reached only after a failed lookup; id holds the first missing child, so the message
        // reads like "Missing required view with ID: com.elsavel.haoche:id/image_flag".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
