/*
 * View binding for the permission_description_popup layout, which has a FrameLayout root holding
 * one required TextView for the permission message. The inflate overloads inflate the layout,
 * attach it to a parent if asked, and pass the root to bind. bind looks up the text view and
 * builds the holder.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvPermissionDescriptionMessage;

    private PermissionDescriptionPopupBinding(FrameLayout rootView, TextView tvPermissionDescriptionMessage) {
        this.rootView = rootView;
        this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PermissionDescriptionPopupBinding bind(View rootView) {
        int id = R.id.tv_permission_description_message;
        // The id is searched among the root's children, and a missing view fails at once with the
        // resource name in the message, so no field is left null.
        TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvPermissionDescriptionMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast needs the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new PermissionDescriptionPopupBinding((FrameLayout) rootView, tvPermissionDescriptionMessage);
    }

    public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that parent can supply layout parameters, and
        // attachment is done only by addView below; attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
