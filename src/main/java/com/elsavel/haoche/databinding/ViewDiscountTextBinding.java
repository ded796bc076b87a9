/*
 * Binds a block of a ConstraintLayout, two LinearLayouts, three MoneyDisplayTextViews and four
 * TextViews found under the caller's parent. The layout is inflated into a required parent and the
 * parent becomes the root, so getRoot returns the caller's own view rather than a new one. bind
 * checks ten children in a fixed sequence and constructs the binding only when all are present.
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

public final class ViewDiscountTextBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent or view the caller supplied; no cast is
     * applied, so any root type is accepted.
     */
    private final View rootView;

    public final ConstraintLayout c1;
    public final TextView clip;
    public final TextView inquire;
    public final LinearLayout l1;
    public final LinearLayout l2;
    public final MoneyDisplayTextView mhyqyh;
    public final MoneyDisplayTextView mmfqyh;
    public final MoneyDisplayTextView mspqyh;
    public final TextView tvEndTime;
    public final TextView tvStartTime;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so no field can
     * be null.
     */
    private ViewDiscountTextBinding(View rootView, ConstraintLayout c1, TextView clip, TextView inquire, LinearLayout l1, LinearLayout l2, MoneyDisplayTextView mhyqyh, MoneyDisplayTextView mmfqyh, MoneyDisplayTextView mspqyh, TextView tvEndTime, TextView tvStartTime) {
        this.rootView = rootView;
        this.c1 = c1;
        this.clip = clip;
        this.inquire = inquire;
        this.l1 = l1;
        this.l2 = l2;
        this.mhyqyh = mhyqyh;
        this.mmfqyh = mmfqyh;
        this.mspqyh = mspqyh;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;

    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewDiscountTextBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to the parent; its return value is not used because
        // bind works from the parent directly.
        layoutInflater.inflate(R.layout.view_discount_text, parent);
        // bind searches the entire parent tree, so each of these ids must appear only once in it,
        // otherwise the first match in traversal order is the one bound.
        return bind(parent);
    }

    public static ViewDiscountTextBinding bind(View rootView) {
        // id is updated before each lookup so the thrown message names the first view that is
        // missing; with c1 through l2 present and mhyqyh absent, id is R.id.mhyqyh when the nested
        // checks fall through.
        int id = R.id.c1;

        final ConstraintLayout c1 = (ConstraintLayout) rootView.findViewById(R.id.c1);
        if (c1 != null) {
            id = R.id.clip;

            final TextView clip = (TextView) rootView.findViewById(R.id.clip);
            if (clip != null) {
                id = R.id.inquire;

                final TextView inquire = (TextView) rootView.findViewById(R.id.inquire);
                if (inquire != null) {
                    id = R.id.l1;

                    final LinearLayout l1 = (LinearLayout) rootView.findViewById(R.id.l1);
                    if (l1 != null) {
                        id = R.id.l2;

                        final LinearLayout l2 = (LinearLayout) rootView.findViewById(R.id.l2);
                        if (l2 != null) {
                            id = R.id.mhyqyh;

                            final MoneyDisplayTextView mhyqyh = (MoneyDisplayTextView) rootView.findViewById(R.id.mhyqyh);
                            if (mhyqyh != null) {
                                id = R.id.mmfqyh;

                                final MoneyDisplayTextView mmfqyh = (MoneyDisplayTextView) rootView.findViewById(R.id.mmfqyh);
                                if (mmfqyh != null) {
                                    id = R.id.mspqyh;

                                    final MoneyDisplayTextView mspqyh = (MoneyDisplayTextView) rootView.findViewById(R.id.mspqyh);
                                    if (mspqyh != null) {
                                        id = R.id.tvEndTime;

                                        final TextView tvEndTime = (TextView) rootView.findViewById(R.id.tvEndTime);
                                        if (tvEndTime != null) {
                                            id = R.id.tvStartTime;

                                            final TextView tvStartTime = (TextView) rootView.findViewById(R.id.tvStartTime);
                                            if (tvStartTime != null) {
                                                return new ViewDiscountTextBinding(rootView, c1, clip, inquire, l1, l2, mhyqyh, mmfqyh, mspqyh, tvEndTime, tvStartTime);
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
        // getResourceName turns the numeric id into its package:type/entry form for a readable
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
