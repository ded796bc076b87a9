/*
 * Gives typed access to the single AppCompatTextView inside the item_list_projecttype_item layout,
 * whose root is a LinearLayout. Both inflate methods pass the new view to bind, which finds the
 * tv_item child by id and wraps it together with the root. A missing child makes bind throw, and
 * no object is built.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class ItemListProjecttypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvItem;

    private ItemListProjecttypeItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListProjecttypeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListProjecttypeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the inflater returns the LinearLayout root itself, which bind needs.
        // The parent only shapes layout params.
        View inflate = layoutInflater.inflate(R.layout.item_list_projecttype_item, viewGroup, false);
        // Needs a non-null viewGroup when true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListProjecttypeItemBinding bind(@NonNull View view) {
        // With one child there is no id variable: the failure path names tv_item directly.
        AppCompatTextView tvItem = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_item);
        if (tvItem != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemListProjecttypeItemBinding((LinearLayout) view, tvItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_item)));
    }
}
