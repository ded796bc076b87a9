/*
 * Binds a small LinearLayout-rooted layout holding a TopBar and two TextViews, tvLeft and tvRight.
 * inflate creates the layout and passes the root to bind, which finds the three children in order
 * and either returns a binding holding all of them or throws naming the first id that is absent.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.widget.TopBar;

public final class ActivityPerformanceStatisticsDetailBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final TopBar topbar;
    public final TextView tvLeft;
    public final TextView tvRight;
    
    private ActivityPerformanceStatisticsDetailBinding(final LinearLayout rootView, final TopBar topbar, final TextView tvLeft, final TextView tvRight) {
        this.rootView = rootView;
        this.topbar = topbar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
    
    /**
     * Checks run TopBar, tvLeft, tvRight. Only one missing view is ever reported per call, even if
     * more than one is absent.
     */
    public static ActivityPerformanceStatisticsDetailBinding bind(final View view) {
        // n holds the id being looked up, so a missing view is reported by its own id
        int n = 2131363534;
        final TopBar topBar = ViewBindings.findChildViewById(view, n);
        if (topBar != null) {
            n = 2131363692;
            final TextView textView = ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                n = 2131363802;
                final TextView textView2 = ViewBindings.findChildViewById(view, n);
                if (textView2 != null) {
                    // The root is stored as given, so getRoot returns the exact view that was
                    // passed in.
                    return new ActivityPerformanceStatisticsDetailBinding((LinearLayout)view, topBar, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    public static ActivityPerformanceStatisticsDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Passing true for attachToParent with a parent adds the new root as that parent's last child
     * once inflation is done.
     */
    public static ActivityPerformanceStatisticsDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(2131558554, viewGroup, false);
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
