package com.elsavel.haoche.databinding;

import a2.LogUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;

import d2.RootViewBinding;

public final class PermissionDescriptionPopupBinding implements RootViewBinding {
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
        TextView tvPermissionDescriptionMessage = (TextView) LogUtil.findChildViewById(id, rootView);
        if (tvPermissionDescriptionMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new PermissionDescriptionPopupBinding((FrameLayout) rootView, tvPermissionDescriptionMessage);
    }

    public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
