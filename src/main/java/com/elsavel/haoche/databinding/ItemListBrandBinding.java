/*
 * Binds the brand list row, whose layout is a single TextView, so getRoot and tvName return that
 * same view. Both inflate overloads inflate without attaching, add the view to the parent
 * themselves when asked, and finish through bind.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;

public final class ItemListBrandBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvName;

    private ItemListBrandBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListBrandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListBrandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_list_brand, viewGroup, false);
        // The parent is touched only when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListBrandBinding bind(@NonNull View view) {
        // A null view ends in a NullPointerException naming rootView, and a root that is not a
        // TextView fails the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemListBrandBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
