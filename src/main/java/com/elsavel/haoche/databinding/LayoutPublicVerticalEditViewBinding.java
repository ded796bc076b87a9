/*
 * Binds a layout made of an AppCompatEditText and two TextViews; its root is the caller's parent
 * rather than a view that this class inflates on its own.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;

import java.util.Objects;

public final class LayoutPublicVerticalEditViewBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatEditText editInput;
    public final TextView tvMark;
    public final TextView tvTitle;

    private LayoutPublicVerticalEditViewBinding(View rootView, AppCompatEditText editInput, TextView tvMark, TextView tvTitle) {
        this.rootView = rootView;
        this.editInput = editInput;
        this.tvMark = tvMark;
        this.tvTitle = tvTitle;

    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutPublicVerticalEditViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A parent is required because the layout is inflated straight into it and the parent
        // itself becomes the binding root.
        Objects.requireNonNull(parent, "parent");
        layoutInflater.inflate(R.layout.layout_public_vertical_edit_view, parent);
        // The two-argument inflate attaches to the non-null parent, so bind searches the parent's
        // whole subtree and getRoot later returns that same parent.
        return bind(parent);
    }

    public static LayoutPublicVerticalEditViewBinding bind(View rootView) {
        int id = R.id.edit_input;

        final AppCompatEditText editInput = (AppCompatEditText) rootView.findViewById(R.id.edit_input);
        if (editInput != null) {
            id = R.id.tvMark;

            final TextView tvMark = (TextView) rootView.findViewById(R.id.tvMark);
            if (tvMark != null) {
                id = R.id.tvTitle;

                final TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
                if (tvTitle != null) {
                    return new LayoutPublicVerticalEditViewBinding(rootView, editInput, tvMark, tvTitle);
                }
            }
        }
        // Lookup order is edit_input, tvMark, tvTitle; the first absent one is the id named in
        // this message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
