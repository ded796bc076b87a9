/*
 * Binds a block of a ConstraintLayout, two LinearLayouts, four MoneyDisplayTextViews and four
 * TextViews, all resolved under a caller-supplied parent that becomes the binding's root. inflate
 * puts the layout into that parent and calls bind on it; bind can also be called on its own with
 * any view that already contains these children. Several ids here, such as c1, clip, inquire, mjds
 * and mwjz, are the same ones ViewHdDdBinding looks up.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.MoneyDisplayTextView;

import java.util.Objects;

public final class ViewDisplayTextBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was passed to bind; it is never a view
     * this class creates itself.
     */
    private final View rootView;

    public final ConstraintLayout c1;
    public final TextView clip;
    public final TextView inquire;
    public final LinearLayout l1;
    public final LinearLayout l2;
    public final MoneyDisplayTextView mjds;
    public final MoneyDisplayTextView mwjz;
    public final MoneyDisplayTextView myjz;
    public final MoneyDisplayTextView mywg;
    public final TextView tvEndTime;
    public final TextView tvStartTime;

    /**
     * Parameters follow declaration order; reordering must change this list and the bind call
     * together, since several share a type and a swap would still compile.
     */
    private ViewDisplayTextBinding(View rootView, ConstraintLayout c1, TextView clip, TextView inquire, LinearLayout l1, LinearLayout l2, MoneyDisplayTextView mjds, MoneyDisplayTextView mwjz, MoneyDisplayTextView myjz, MoneyDisplayTextView mywg, TextView tvEndTime, TextView tvStartTime) {
        this.rootView = rootView;
        this.c1 = c1;
        this.clip = clip;
        this.inquire = inquire;
        this.l1 = l1;
        this.l2 = l2;
        this.mjds = mjds;
        this.mwjz = mwjz;
        this.myjz = myjz;
        this.mywg = mywg;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;

    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewDisplayTextBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A null parent is rejected up front with an NPE whose message is "parent", before any
        // inflation happens.
        Objects.requireNonNull(parent, "parent");
        layoutInflater.inflate(R.layout.view_display_text, parent);
        // bind receives the parent, not the inflated view, so lookups cover the parent's full
        // subtree; if the parent already holds other views with these ids, the first match in
        // traversal order is bound.
        return bind(parent);
    }

    public static ViewDisplayTextBinding bind(View rootView) {
        // Checks run c1, clip, inquire, l1, l2, mjds, mwjz, myjz, mywg, tvEndTime, tvStartTime; id
        // tracks the current one, so if only tvStartTime is missing every other check passes and
        // the message names tvStartTime.
        int id = R.id.c1;
        ConstraintLayout c1 = (ConstraintLayout) rootView.findViewById(R.id.c1);
        if (c1 != null) {
            id = R.id.clip;
            TextView clip = (TextView) rootView.findViewById(R.id.clip);
            if (clip != null) {
                id = R.id.inquire;
                TextView inquire = (TextView) rootView.findViewById(R.id.inquire);
                if (inquire != null) {
                    id = R.id.l1;
                    LinearLayout l1 = (LinearLayout) rootView.findViewById(R.id.l1);
                    if (l1 != null) {
                        id = R.id.l2;
                        LinearLayout l2 = (LinearLayout) rootView.findViewById(R.id.l2);
                        if (l2 != null) {
                            id = R.id.mjds;
                            MoneyDisplayTextView mjds = (MoneyDisplayTextView) rootView.findViewById(R.id.mjds);
                            if (mjds != null) {
                                id = R.id.mwjz;
                                MoneyDisplayTextView mwjz = (MoneyDisplayTextView) rootView.findViewById(R.id.mwjz);
                                if (mwjz != null) {
                                    id = R.id.myjz;
                                    MoneyDisplayTextView myjz = (MoneyDisplayTextView) rootView.findViewById(R.id.myjz);
                                    if (myjz != null) {
                                        id = R.id.mywg;
                                        MoneyDisplayTextView mywg = (MoneyDisplayTextView) rootView.findViewById(R.id.mywg);
                                        if (mywg != null) {
                                            id = R.id.tvEndTime;
                                            TextView tvEndTime = (TextView) rootView.findViewById(R.id.tvEndTime);
                                            if (tvEndTime != null) {
                                                id = R.id.tvStartTime;
                                                TextView tvStartTime = (TextView) rootView.findViewById(R.id.tvStartTime);
                                                if (tvStartTime != null) {
                                                    // No cast is applied to the root, unlike the
                                                    // LinearLayout-rooted bindings, so any View type is
                                                    // accepted as root.
                                                    return new ViewDisplayTextBinding(rootView, c1, clip, inquire, l1, l2, mjds, mwjz, myjz, mywg, tvEndTime, tvStartTime);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first missing id only; later ids are never looked up once one check
        // fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
