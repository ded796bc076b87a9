/*
 * Binds the views of a screen whose root is a RelativeLayout, with two money totals, an app bar, a
 * billing row, a sliding tab strip paired with a ViewPager, a top bar and two text views. Callers
 * get an instance from either inflate overload, and both go through bind. bind resolves the nine
 * children in a fixed nested order and throws at the first one that is absent. A returned binding
 * therefore never holds a null view field, and each field is set once in the private constructor.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.haoche.R;
import com.elsavel.haoche.widget.MoneyDisplayTextView;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOpenAccountRecordListBinding implements ViewBinding {
    public final MoneyDisplayTextView MDTTotalAmount;
    public final MoneyDisplayTextView MDTTotalOutstandingAmount;
    public final AppBarLayout appbarLayout;
    public final LinearLayout llbilling;
    /**
     * Root of the bound tree. getRoot narrows it to RelativeLayout so callers can add or configure
     * it without a cast.
     */
    private final RelativeLayout rootView;
    public final SlidingTabLayout tabLayout;
    public final TopBar topbar;
    public final AppCompatTextView tvSelectAll;
    public final AppCompatTextView tvbilling;
    public final ViewPager viewpager;

    private ActivityOpenAccountRecordListBinding(RelativeLayout rootView, MoneyDisplayTextView MDTTotalAmount, MoneyDisplayTextView MDTTotalOutstandingAmount, AppBarLayout appbarLayout, LinearLayout llbilling, SlidingTabLayout tabLayout, TopBar topbar, AppCompatTextView tvSelectAll, AppCompatTextView tvbilling, ViewPager viewpager) {
        this.rootView = rootView;
        this.MDTTotalAmount = MDTTotalAmount;
        this.MDTTotalOutstandingAmount = MDTTotalOutstandingAmount;
        this.appbarLayout = appbarLayout;
        this.llbilling = llbilling;
        this.tabLayout = tabLayout;
        this.topbar = topbar;
        this.tvSelectAll = tvSelectAll;
        this.tvbilling = tvbilling;
        this.viewpager = viewpager;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attach, so the caller must place getRoot() itself, for example as activity
     * content.
     */
    public static ActivityOpenAccountRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with parent only for layout params and attached separately when asked.
     * bind runs on the root either way, so a missing child throws even after the root has already
     * been added to parent.
     */
    public static ActivityOpenAccountRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_open_account_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested if checks one lookup. Its else branch records the ID of the view that just came
     * back null, and the single throw at the end reports that ID. For example, if tvSelectAll is
     * absent, id becomes R.id.tvSelectAll and the message names it, even when views checked after
     * it are missing too.
     */
    public static ActivityOpenAccountRecordListBinding bind(View rootView) {
        // Covers a missing MDTTotalAmount. The outermost if has no else, so this starting value is
        // what gets reported in that case.
        int id = R.id.MDTTotalAmount;
        MoneyDisplayTextView MDTTotalAmount = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, R.id.MDTTotalAmount);
        if (MDTTotalAmount != null) {
            MoneyDisplayTextView MDTTotalOutstandingAmount = (MoneyDisplayTextView) ViewBindings.findChildViewById(rootView, R.id.MDTTotalOutstandingAmount);
            if (MDTTotalOutstandingAmount != null) {
                AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
                if (appbarLayout != null) {
                    LinearLayout llbilling = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llbilling);
                    if (llbilling != null) {
                        // The field is tabLayout but the layout ID is tab_layout. The lookup here
                        // and the else branch that sets id must use the same ID.
                        SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                        if (tabLayout != null) {
                            TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, R.id.topbar);
                            if (topbar != null) {
                                AppCompatTextView tvSelectAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectAll);
                                if (tvSelectAll != null) {
                                    AppCompatTextView tvbilling = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvbilling);
                                    if (tvbilling != null) {
                                        ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                        if (viewpager != null) {
                                            // The cast expects the layout's root element to be a
                                            // RelativeLayout. Any other root type throws
                                            // ClassCastException here, after every child lookup
                                            // has already succeeded.
                                            return new ActivityOpenAccountRecordListBinding((RelativeLayout) rootView, MDTTotalAmount, MDTTotalOutstandingAmount, appbarLayout, llbilling, tabLayout, topbar, tvSelectAll, tvbilling, viewpager);
                                        }
                                        id = R.id.viewpager;
                                    } else {
                                        id = R.id.tvbilling;
                                    }
                                } else {
                                    id = R.id.tvSelectAll;
                                }
                            } else {
                                id = R.id.topbar;
                            }
                        } else {
                            id = R.id.tab_layout;
                        }
                    } else {
                        id = R.id.llbilling;
                    }
                } else {
                    id = R.id.appbarLayout;
                }
            } else {
                id = R.id.MDTTotalOutstandingAmount;
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
