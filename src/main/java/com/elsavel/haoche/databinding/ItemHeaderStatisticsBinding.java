/*
 * Binds a layout with one required HomeDisplayView child under a LinearLayout root, producing the
 * binding either from fresh inflation or from an existing root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.HomeDisplayView;

public final class ItemHeaderStatisticsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HomeDisplayView homeDisplayView;

    private ItemHeaderStatisticsBinding(LinearLayout rootView, HomeDisplayView homeDisplayView) {
        this.rootView = rootView;
        this.homeDisplayView = homeDisplayView;

    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemHeaderStatisticsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemHeaderStatisticsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects; attaching to
        // the parent happens afterwards and only when asked.
        View inflate = layoutInflater.inflate(R.layout.item_header_statistics, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemHeaderStatisticsBinding bind(View rootView) {
        int id = R.id.homeDisplayView;

        final HomeDisplayView homeDisplayView = (HomeDisplayView) rootView.findViewById(R.id.homeDisplayView);
        if (homeDisplayView != null) {
            // Reached only when the lookup succeeded; a root that is not a LinearLayout makes the
            // cast throw.
            return new ItemHeaderStatisticsBinding((LinearLayout) rootView, homeDisplayView);
        }
        // Reached only when the child is absent; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
