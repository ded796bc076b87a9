/*
 * Wraps a layout whose root is a LinearLayout and hands out typed references to an ImageView, a
 * plain View, a SlidingTabLayout, a FrameLayout, a TextView and a LazyViewPager inside it. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind resolves every child once and throws if any
 * is absent, so a constructed binding always holds six non-null views.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elsavel.haoche.R;
import com.elsavel.widget.lazyviewpager.LazyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyOrderListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;
    public final View line;
    public final SlidingTabLayout tabLayout;
    public final FrameLayout top;
    public final TextView tvSift;
    public final LazyViewPager viewpager;

    private ActivityMyOrderListBinding(LinearLayout rootView, ImageView ivBack, View line, SlidingTabLayout tabLayout, FrameLayout top, TextView tvSift, LazyViewPager viewpager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.line = line;
        this.tabLayout = tabLayout;
        this.top = top;
        this.tvSift = tvSift;
        this.viewpager = viewpager;

    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated root is left detached and the caller must add it to a view tree
     * itself.
     */
    public static ActivityMyOrderListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMyOrderListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's own root rather than the parent, which
        // is the view bind needs; the parent, when given, only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.activity_my_order_list, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so attachToParent true with a null parent
            // throws here.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyOrderListBinding bind(View rootView) {
        // id always holds the resource id of the view being looked up, so a failed lookup is
        // reported by its exact name; if ivBack and line are found but tabLayout is not, id is
        // R.id.tabLayout when the throw is reached.
        int id = R.id.ivBack;
        ImageView ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
        if (ivBack != null) {
            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line != null) {
                id = R.id.tabLayout;
                SlidingTabLayout sv = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
                if (sv != null) {
                    id = R.id.top;
                    FrameLayout iTop = (FrameLayout) rootView.findViewById(R.id.top);
                    if (iTop != null) {
                        id = R.id.tvSift;
                        TextView tv = (TextView) rootView.findViewById(R.id.tvSift);
                        if (tv != null) {
                            id = R.id.viewpager;
                            LazyViewPager vp = (LazyViewPager) rootView.findViewById(R.id.viewpager);
                            if (vp != null) {
                                // The root is cast to LinearLayout, so passing a root of another
                                // type fails with ClassCastException.
                                return new ActivityMyOrderListBinding((LinearLayout) rootView, ivBack, line, sv, iTop, tv, vp);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
