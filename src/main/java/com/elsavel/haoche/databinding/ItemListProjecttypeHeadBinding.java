/*
 * Wraps the item_list_projecttype_head layout, whose root view is itself a single TextView. There
 * are no children to search. bind takes the view it is given as both the root and tvHead, so the
 * two fields point to the same object. Inflating goes through bind the same way as in the other
 * bindings of this package.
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

public final class ItemListProjecttypeHeadBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * The same object as rootView, so setting text through either reference changes the one view.
     */
    @NonNull
    public final TextView tvHead;

    private ItemListProjecttypeHeadBinding(@NonNull TextView rootView, @NonNull TextView tvHead) {
        this.rootView = rootView;
        this.tvHead = tvHead;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemListProjecttypeHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemListProjecttypeHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so the TextView itself comes back, not the parent.
        View inflate = layoutInflater.inflate(R.layout.item_list_projecttype_head, viewGroup, false);
        // Requires a non-null viewGroup when true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemListProjecttypeHeadBinding bind(@NonNull View view) {
        // Guards against a null view despite the annotation, and throws a NullPointerException
        // carrying the message "rootView". A view that is not a TextView fails at the cast
        // instead.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemListProjecttypeHeadBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
