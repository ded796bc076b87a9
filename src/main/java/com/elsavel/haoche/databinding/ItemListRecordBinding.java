/*
 * Gives typed access to four TextViews in the item_list_record layout, whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and hand it to bind, which may also be
 * called on an existing view. bind looks the children up in a fixed order and throws, naming the
 * first missing id. Otherwise it builds the object through the private constructor, and the object
 * holds only these final references.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListRecordBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvLicense;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind's checks precede every construction.
     */
    private ItemListRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLicense, @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvLicense = tvLicense;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the layout root is returned, and addView below does the attaching if
        // asked. With true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_list_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListRecordBinding bind(@NonNull View view) {
        // Holds the id of the first missing child. It is used only by the throw at the end.
        int id;
        // Checks tvLicense, then tv_price, then tv_time, then the title. A null at any step skips
        // the later ones.
        TextView tvLicense = (TextView) ViewBindings.findChildViewById(view, R.id.tvLicense);
        if (tvLicense != null) {
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
            if (tvPrice != null) {
                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                if (tvTime != null) {
                    // The title is looked up by a numeric literal rather than a named id. The
                    // failure branch repeats the same literal, so both must change together or the
                    // error would name the wrong view.
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131364058);
                    if (tvTitle != null) {
                        // The cast requires a ConstraintLayout root.
                        return new ItemListRecordBinding((ConstraintLayout) view, tvLicense, tvPrice, tvTime, tvTitle);
                    }
                    id = 2131364058;
                } else {
                    id = R.id.tv_time;
                }
            } else {
                id = R.id.tv_price;
            }
        } else {
            id = R.id.tvLicense;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
