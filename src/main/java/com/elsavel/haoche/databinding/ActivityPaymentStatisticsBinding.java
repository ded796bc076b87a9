/*
 * Gives typed access to the views of a LinearLayout-rooted layout: three MoneyDisplayTextView
 * amounts, two TextViews named et and st, a RecyclerView, a LinearLayout, a CommonTabLayout and a
 * TopBar. inflate creates the layout and hands its root to bind. bind resolves each child by id
 * before any instance exists, so a binding object never holds a null view. A missing child aborts
 * construction with an exception that names its resource.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.widget.MoneyDisplayTextView;
import com.elsavel.widget.TopBar;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityPaymentStatisticsBinding implements ViewBinding
{
    /**
     * Field names follow the layout's view ids, so the upper-case MDT prefix stays as it is;
     * renaming the id in the layout renames the field.
     */
    public final MoneyDisplayTextView MDTOfflinePayment;
    public final MoneyDisplayTextView MDTOpenAccount;
    public final MoneyDisplayTextView MDTSettlementAmount;
    public final TextView et;
    public final RecyclerView list;
    public final LinearLayout llTime;
    /**
     * The inflated root itself; getRoot returns it, and the public fields are its descendants.
     */
    private final LinearLayout rootView;
    public final TextView st;
    public final CommonTabLayout tabLayout;
    public final TopBar topbar;
    
    /**
     * Argument order must match the call in bind: the three money views come first, then et, list,
     * llTime, st, tabLayout and topbar.
     */
    private ActivityPaymentStatisticsBinding(final LinearLayout rootView, final MoneyDisplayTextView mdtOfflinePayment, final MoneyDisplayTextView mdtOpenAccount, final MoneyDisplayTextView mdtSettlementAmount, final TextView et, final RecyclerView list, final LinearLayout llTime, final TextView st, final CommonTabLayout tabLayout, final TopBar topbar) {
        this.rootView = rootView;
        this.MDTOfflinePayment = mdtOfflinePayment;
        this.MDTOpenAccount = mdtOpenAccount;
        this.MDTSettlementAmount = mdtSettlementAmount;
        this.et = et;
        this.list = list;
        this.llTime = llTime;
        this.st = st;
        this.tabLayout = tabLayout;
        this.topbar = topbar;
    }
    
    /**
     * Each lookup is nested inside the success of the one before it. If, for example, the
     * RecyclerView is absent, the TabLayout and TopBar lookups never run and the message names the
     * RecyclerView's id.
     */
    public static ActivityPaymentStatisticsBinding bind(final View view) {
        // n holds the id being looked up, so a missing view is reported by its own id
        int n = 2131361818;
        final MoneyDisplayTextView moneyDisplayTextView = ViewBindings.findChildViewById(view, n);
        if (moneyDisplayTextView != null) {
            n = 2131361819;
            final MoneyDisplayTextView moneyDisplayTextView2 = ViewBindings.findChildViewById(view, n);
            if (moneyDisplayTextView2 != null) {
                n = 2131361820;
                final MoneyDisplayTextView moneyDisplayTextView3 = ViewBindings.findChildViewById(view, n);
                if (moneyDisplayTextView3 != null) {
                    n = 2131362243;
                    final TextView textView = ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        n = 2131362662;
                        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, n);
                        if (recyclerView != null) {
                            n = 2131362715;
                            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, n);
                            if (linearLayout != null) {
                                n = 2131363421;
                                final TextView textView2 = ViewBindings.findChildViewById(view, n);
                                if (textView2 != null) {
                                    n = 2131363454;
                                    final CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(view, n);
                                    if (commonTabLayout != null) {
                                        n = 2131363534;
                                        final TopBar topBar = ViewBindings.findChildViewById(view, n);
                                        if (topBar != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // cast to LinearLayout assumes the layout's root
                                            // element is a LinearLayout.
                                            return new ActivityPaymentStatisticsBinding((LinearLayout)view, moneyDisplayTextView, moneyDisplayTextView2, moneyDisplayTextView3, textView, recyclerView, linearLayout, textView2, commonTabLayout, topBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // n still holds the id that produced the null, because it is updated just before each
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    public static ActivityPaymentStatisticsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The parent is used only for layout params during inflation; the view is added to it only
     * when attachToParent is true.
     */
    public static ActivityPaymentStatisticsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(2131558552, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * The covariant LinearLayout return type spares callers a cast when they set the root as
     * content.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
