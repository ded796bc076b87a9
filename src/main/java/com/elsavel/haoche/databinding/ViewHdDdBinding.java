/*
 * Binds a block of a ConstraintLayout, two LinearLayouts, three MoneyDisplayTextViews and four
 * TextViews beneath a required parent, which also serves as the binding root. Its ids match those
 * of ViewDisplayTextBinding except that myhx stands where myjz and mywg are there, so both
 * bindings follow the same lookup pattern but yield different fields. inflate puts the layout into
 * the parent and delegates to bind, which looks children up in a fixed order and throws naming the
 * first absent one.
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

public final class ViewHdDdBinding implements ViewBinding {
    /**
     * Whatever view the caller passed as parent or root; getRoot returns it unchanged.
     */
    private final View rootView;

    public final ConstraintLayout c1;
    public final TextView clip;
    public final TextView inquire;
    public final LinearLayout l1;
    public final LinearLayout l2;
    public final MoneyDisplayTextView mjds;
    public final MoneyDisplayTextView mwjz;
    public final MoneyDisplayTextView myhx;

    public final TextView tvEndTime;
    public final TextView tvStartTime;

    /**
     * Called only from bind after all ten lookups succeed, so every final field is non-null for
     * the binding's lifetime.
     */
    private ViewHdDdBinding(View rootView, ConstraintLayout c1, TextView clip, TextView inquire, LinearLayout l1, LinearLayout l2, MoneyDisplayTextView mjds, MoneyDisplayTextView mwjz, MoneyDisplayTextView myhx, TextView tvEndTime, TextView tvStartTime) {
        this.rootView = rootView;
        this.c1 = c1;
        this.clip = clip;
        this.inquire = inquire;
        this.l1 = l1;
        this.l2 = l2;
        this.mjds = mjds;
        this.mwjz = mwjz;
        this.myhx = myhx;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;

    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewHdDdBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Rejects a null parent at once, since the layout is inflated into it and it becomes the
        // root.
        Objects.requireNonNull(parent, "parent");
        layoutInflater.inflate(R.layout.view_hd_dd, parent);
        // The parent is searched rather than the inflated view, so ids must be unique within the
        // parent's subtree for the intended children to be bound.
        return bind(parent);
    }

    public static ViewHdDdBinding bind(View rootView) {
        // id moves forward with each lookup: with c1 through mwjz present and myhx absent, id is
        // R.id.myhx and the exception names it.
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
                            id = R.id.mjds;

                            final MoneyDisplayTextView mjds = (MoneyDisplayTextView) rootView.findViewById(R.id.mjds);
                            if (mjds != null) {
                                id = R.id.mwjz;

                                final MoneyDisplayTextView mwjz = (MoneyDisplayTextView) rootView.findViewById(R.id.mwjz);
                                if (mwjz != null) {
                                    id = R.id.myhx;

                                    final MoneyDisplayTextView myhx = (MoneyDisplayTextView) rootView.findViewById(R.id.myhx);
                                    if (myhx != null) {
                                        id = R.id.tvEndTime;

                                        final TextView tvEndTime = (TextView) rootView.findViewById(R.id.tvEndTime);
                                        if (tvEndTime != null) {
                                            id = R.id.tvStartTime;

                                            final TextView tvStartTime = (TextView) rootView.findViewById(R.id.tvStartTime);
                                            if (tvStartTime != null) {
                                                // The root is kept as a plain View with no cast.
                                                return new ViewHdDdBinding(rootView, c1, clip, inquire, l1, l2, mjds, mwjz, myhx, tvEndTime, tvStartTime);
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
        // getResourceName turns the id into its package:type/entry name for the message; tvEndTime
        // and tvStartTime are never checked when an earlier view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


}
