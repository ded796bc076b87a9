/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout: an edit
 * field, an image view, a nested LinearLayout, a TopBar and seven TextViews. Either inflate
 * overload inflates the layout and passes its root to bind, or a caller with an already inflated
 * root calls bind directly. bind finds each child by id and builds the instance only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. getRoot later
 * returns that same root.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.widget.TopBar;

public final class ActivityPayV2Binding implements ViewBinding
{
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it
     * is the very view passed to bind.
     */
    private final LinearLayout rootView;
    public final AppCompatEditText editInput;
    public final AppCompatImageView imageViewPayRecord;
    public final LinearLayout llPic;
    public final TextView payMoney;
    public final TopBar topbar;
    public final TextView tvCreditAmount;
    public final TextView tvCreditPay;
    public final TextView tvPayAliPay;
    public final TextView tvPayOther;
    public final TextView tvPayWechat;
    public final TextView tvPrice;
    
    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is a non-null view found under the root.
     */
    private ActivityPayV2Binding(final LinearLayout rootView, final AppCompatEditText editInput, final AppCompatImageView imageViewPayRecord, final LinearLayout llPic, final TextView payMoney, final TopBar topbar, final TextView tvCreditAmount, final TextView tvCreditPay, final TextView tvPayAliPay, final TextView tvPayOther, final TextView tvPayWechat, final TextView tvPrice) {
        this.rootView = rootView;
        this.editInput = editInput;
        this.imageViewPayRecord = imageViewPayRecord;
        this.llPic = llPic;
        this.payMoney = payMoney;
        this.topbar = topbar;
        this.tvCreditAmount = tvCreditAmount;
        this.tvCreditPay = tvCreditPay;
        this.tvPayAliPay = tvPayAliPay;
        this.tvPayOther = tvPayOther;
        this.tvPayWechat = tvPayWechat;
        this.tvPrice = tvPrice;
    }
    
    /**
     * Lookups run in a fixed order and stop at the first null, so when several views are missing
     * only the earliest in this chain is reported. The root is cast to LinearLayout only after
     * every lookup succeeds, so a root of another type fails with ClassCastException rather than
     * the missing-view message.
     */
    public static ActivityPayV2Binding bind(final View view) {
        // n holds the id being looked up, so a missing view is reported by its own id
        int n = 2131362222;
        final AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(view, n);
        if (appCompatEditText != null) {
            n = 2131362469;
            final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, n);
            if (appCompatImageView != null) {
                n = 2131362706;
                final LinearLayout linearLayout = ViewBindings.findChildViewById(view, n);
                if (linearLayout != null) {
                    n = 2131363001;
                    final TextView textView = ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        n = 2131363534;
                        final TopBar topBar = ViewBindings.findChildViewById(view, n);
                        if (topBar != null) {
                            n = 2131363636;
                            final TextView textView2 = ViewBindings.findChildViewById(view, n);
                            if (textView2 != null) {
                                n = 2131363637;
                                final TextView textView3 = ViewBindings.findChildViewById(view, n);
                                if (textView3 != null) {
                                    n = 2131363760;
                                    final TextView textView4 = ViewBindings.findChildViewById(view, n);
                                    if (textView4 != null) {
                                        n = 2131363761;
                                        final TextView textView5 = ViewBindings.findChildViewById(view, n);
                                        if (textView5 != null) {
                                            n = 2131363763;
                                            final TextView textView6 = ViewBindings.findChildViewById(view, n);
                                            if (textView6 != null) {
                                                n = 2131363774;
                                                final TextView textView7 = ViewBindings.findChildViewById(view, n);
                                                if (textView7 != null) {
                                                    // All eleven child references are non-null here, and
                                                    // the root is stored as it was passed in.
                                                    return new ActivityPayV2Binding((LinearLayout)view, appCompatEditText, appCompatImageView, linearLayout, textView, topBar, textView2, textView3, textView4, textView5, textView6, textView7);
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
        // Reached only when a lookup returned null. getResourceName turns n into the resource's
        // name for the message, and the exception is unchecked, so callers are not forced to
        // handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static ActivityPayV2Binding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivityPayV2Binding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than the parent. A given parent still supplies the layout params, and attaching happens
        // separately below.
        final View inflate = layoutInflater.inflate(2131558551, viewGroup, false);
        if (attachToParent) {
            // Attaching after inflating leaves inflate pointing at the layout root, which is the
            // view bind needs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
