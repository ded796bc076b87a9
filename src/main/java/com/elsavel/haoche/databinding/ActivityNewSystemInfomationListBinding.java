/*
 * Wraps an inflated layout whose root is a LinearLayout holding a RecyclerView and a TopBar. Both
 * inflate overloads end in bind, which looks up each child by ID and either builds an immutable
 * holder or throws, naming the first view it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewSystemInfomationListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final TopBar topbar;

    private ActivityNewSystemInfomationListBinding(LinearLayout rootView, RecyclerView list, TopBar topbar) {
        this.rootView = rootView;
        this.list = list;
        this.topbar = topbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewSystemInfomationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the root take layout params from the parent without attaching it, and
     * the root is added by hand only when attachToParent is true. A true flag with a null parent
     * fails at addView.
     */
    public static ActivityNewSystemInfomationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_system_infomation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewSystemInfomationListBinding bind(View rootView) {
        // id starts at the first view checked, so a missing list is reported under its own name.
        // id moves to topbar only after list was found and topbar then comes back null.
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
        if (list != null) {
            TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, R.id.topbar);
            if (topbar != null) {
                return new ActivityNewSystemInfomationListBinding((LinearLayout) rootView, list, topbar);
            }
            id = R.id.topbar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
