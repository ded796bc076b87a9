/*
 * Binds a LinearLayout-rooted layout whose children include a TopBar, a LinearLayout and an
 * included sub-layout. The sub-layout is not exposed as a plain view: its root is wrapped by
 * FrameRefreshListBinding.bind, so callers reach its children through that nested binding. As in
 * the other bindings, inflate feeds its result to bind, and bind throws naming the first id it
 * cannot find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.widget.TopBar;

import app.binding2.FrameRefreshListBinding;

public final class ActivityPerformanceStatisticsBinding implements ViewBinding
{
    /**
     * A nested binding, not a View; its own fields reach the views inside the included layout.
     */
    public final FrameRefreshListBinding layoutRv;
    public final LinearLayout llTime;
    private final LinearLayout rootView;
    public final TopBar topbar;
    
    private ActivityPerformanceStatisticsBinding(final LinearLayout rootView, final FrameRefreshListBinding layoutRv, final LinearLayout llTime, final TopBar topbar) {
        this.rootView = rootView;
        this.layoutRv = layoutRv;
        this.llTime = llTime;
        this.topbar = topbar;
    }
    
    public static ActivityPerformanceStatisticsBinding bind(final View view) {
        // n holds the id being looked up, so a missing view is reported by its own id
        int n = 2131362636;
        final View layoutRvView = ViewBindings.findChildViewById(view, n);
        if (layoutRvView != null) {
            // The nested binding is built as soon as its root is found, before the remaining
            // siblings are checked.
            final FrameRefreshListBinding bind = FrameRefreshListBinding.bind(layoutRvView);
            // The later ids are held in separate finals instead of reusing n, so n is set again
            // below before the throw.
            final int n2 = 2131362715;
            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, n2);
            if (linearLayout != null) {
                final int n3 = 2131363534;
                final TopBar topBar = ViewBindings.findChildViewById(view, n3);
                if (topBar != null) {
                    return new ActivityPerformanceStatisticsBinding((LinearLayout)view, bind, linearLayout, topBar);
                }
                // Copies the TopBar's id into n so the exception names the TopBar rather than the
                // first id.
                n = n3;
            }
            else {
                // The LinearLayout lookup failed, so n must name that id instead of the included
                // layout's.
                n = n2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    public static ActivityPerformanceStatisticsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityPerformanceStatisticsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(2131558553, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
