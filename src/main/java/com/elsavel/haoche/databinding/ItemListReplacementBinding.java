/*
 * Gives typed access to the children of the item_list_replacement layout, whose root is a
 * CardView: two AppCompatImageViews and six TextViews. Callers inflate through either inflate
 * method or call bind on an existing view. Both paths end in bind, which looks the eight children
 * up in order and throws on the first one missing. It shares the imageFlag, ivBiao and tv_price
 * ids with ItemListProjectBinding. Each search is confined to the view passed in, so the shared
 * ids do not collide.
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

public final class ItemListReplacementBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageFlag;
    @NonNull
    public final AppCompatImageView ivBiao;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvName;
    /**
     * Filled through a numeric literal id, not a named one.
     */
    @NonNull
    public final TextView tvOECode;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStandard;
    /**
     * Returned by getRoot typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Private, so only bind creates instances, after all eight lookups succeed.
     */
    private ItemListReplacementBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageFlag, @NonNull AppCompatImageView ivBiao, @NonNull TextView tvBrand, @NonNull TextView tvCost, @NonNull TextView tvName, @NonNull TextView tvOECode, @NonNull TextView tvPrice, @NonNull TextView tvStandard) {
        this.rootView = rootView;
        this.imageFlag = imageFlag;
        this.ivBiao = ivBiao;
        this.tvBrand = tvBrand;
        this.tvCost = tvCost;
        this.tvName = tvName;
        this.tvOECode = tvOECode;
        this.tvPrice = tvPrice;
        this.tvStandard = tvStandard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListReplacementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListReplacementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the CardView root is returned for bind. The parent only supplies
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.item_list_replacement, viewGroup, false);
        // Needs a non-null viewGroup when true, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListReplacementBinding bind(@NonNull View view) {
        // Set to the first missing child's id on a failure branch.
        int id;
        // The order runs from imageFlag to tvStandard. For example, if tv_name is absent, id
        // becomes tv_name and the lookups for the literal id, tv_price and tvStandard never run.
        AppCompatImageView imageFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageFlag);
        if (imageFlag != null) {
            AppCompatImageView ivBiao = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBiao);
            if (ivBiao != null) {
                TextView tvBrand = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrand);
                if (tvBrand != null) {
                    TextView tvCost = (TextView) ViewBindings.findChildViewById(view, R.id.tvCost);
                    if (tvCost != null) {
                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // The literal here is repeated in the failure branch below, so the
                            // error reports this same id. The two must stay identical.
                            TextView tvOECode = (TextView) ViewBindings.findChildViewById(view, 2131363727);
                            if (tvOECode != null) {
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                                if (tvPrice != null) {
                                    TextView tvStandard = (TextView) ViewBindings.findChildViewById(view, R.id.tvStandard);
                                    if (tvStandard != null) {
                                        // The root must be a CardView, or the cast throws
                                        // ClassCastException.
                                        return new ItemListReplacementBinding((CardView) view, imageFlag, ivBiao, tvBrand, tvCost, tvName, tvOECode, tvPrice, tvStandard);
                                    }
                                    id = R.id.tvStandard;
                                } else {
                                    id = R.id.tv_price;
                                }
                            } else {
                                id = 2131363727;
                            }
                        } else {
                            id = R.id.tv_name;
                        }
                    } else {
                        id = R.id.tvCost;
                    }
                } else {
                    id = R.id.tvBrand;
                }
            } else {
                id = R.id.ivBiao;
            }
        } else {
            id = R.id.imageFlag;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
