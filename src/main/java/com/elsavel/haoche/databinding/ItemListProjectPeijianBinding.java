/*
 * Gives typed access to the nine TextViews of the item_list_project_peijian layout, whose root is
 * a LinearLayout. Both inflate methods inflate that layout and then call bind; bind can also wrap
 * a view inflated elsewhere. bind checks the children one by one in a fixed order and throws on
 * the first missing one. Otherwise it passes all of them to the private constructor. The resulting
 * object is a set of final references with no behaviour of its own.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListProjectPeijianBinding implements ViewBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvDiscount;
    /**
     * Filled from the tv_model id, not a tvModel id. Renaming that id in the layout means changing
     * both the lookup and the failure branch in bind.
     */
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvPartName;
    @NonNull
    public final TextView tvProjectConfigurationMark;
    /**
     * Filled from the tv_quantity id. Like tvModel, its id differs in spelling from the field
     * name.
     */
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvSalesperson;
    @NonNull
    public final TextView tvSell;
    /**
     * Exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance passes the null checks in bind.
     */
    private ItemListProjectPeijianBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvBrand, @NonNull TextView tvDiscount, @NonNull TextView tvModel, @NonNull TextView tvPartName, @NonNull TextView tvProjectConfigurationMark, @NonNull TextView tvQuantity, @NonNull TextView tvSalesperson, @NonNull TextView tvSell) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvBrand = tvBrand;
        this.tvDiscount = tvDiscount;
        this.tvModel = tvModel;
        this.tvPartName = tvPartName;
        this.tvProjectConfigurationMark = tvProjectConfigurationMark;
        this.tvQuantity = tvQuantity;
        this.tvSalesperson = tvSalesperson;
        this.tvSell = tvSell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListProjectPeijianBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root view gets no generated layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListProjectPeijianBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the layout root. The parent still
        // supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.item_list_project_peijian, viewGroup, false);
        // If this is true, viewGroup must not be null, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListProjectPeijianBinding bind(@NonNull View view) {
        // Holds the id of the first child that could not be found, and is set only on a failure
        // branch.
        int id;
        // Lookups go from tvAmount to tvSell, and the first null ends the chain. For example, a
        // missing tvDiscount sets id to tvDiscount, and tv_model onward are never searched.
        TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
        if (tvAmount != null) {
            TextView tvBrand = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrand);
            if (tvBrand != null) {
                TextView tvDiscount = (TextView) ViewBindings.findChildViewById(view, R.id.tvDiscount);
                if (tvDiscount != null) {
                    TextView tvModel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_model);
                    if (tvModel != null) {
                        TextView tvPartName = (TextView) ViewBindings.findChildViewById(view, R.id.tvPartName);
                        if (tvPartName != null) {
                            TextView tvProjectConfigurationMark = (TextView) ViewBindings.findChildViewById(view, R.id.tvProjectConfigurationMark);
                            if (tvProjectConfigurationMark != null) {
                                TextView tvQuantity = (TextView) ViewBindings.findChildViewById(view, R.id.tv_quantity);
                                if (tvQuantity != null) {
                                    TextView tvSalesperson = (TextView) ViewBindings.findChildViewById(view, R.id.tvSalesperson);
                                    if (tvSalesperson != null) {
                                        TextView tvSell = (TextView) ViewBindings.findChildViewById(view, R.id.tvSell);
                                        if (tvSell != null) {
                                            // The root must be a LinearLayout, or this cast throws
                                            // ClassCastException even when all nine children are
                                            // present.
                                            return new ItemListProjectPeijianBinding((LinearLayout) view, tvAmount, tvBrand, tvDiscount, tvModel, tvPartName, tvProjectConfigurationMark, tvQuantity, tvSalesperson, tvSell);
                                        }
                                        id = R.id.tvSell;
                                    } else {
                                        id = R.id.tvSalesperson;
                                    }
                                } else {
                                    id = R.id.tv_quantity;
                                }
                            } else {
                                id = R.id.tvProjectConfigurationMark;
                            }
                        } else {
                            id = R.id.tvPartName;
                        }
                    } else {
                        id = R.id.tv_model;
                    }
                } else {
                    id = R.id.tvDiscount;
                }
            } else {
                id = R.id.tvBrand;
            }
        } else {
            id = R.id.tvAmount;
        }
        // The message names the first missing child, for example "com.elsavel.haoche:id/tv_brand"
        // when tv_brand is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
