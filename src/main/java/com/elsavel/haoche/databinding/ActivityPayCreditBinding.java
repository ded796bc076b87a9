/*
 * Binds the activity_pay_credit layout, rooted at a LinearLayout, to the top bar and four text
 * views. Both inflate overloads inflate the layout unattached and hand it to bind, which finds
 * each view by id and throws on the first one missing.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvPayAliPay;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPrice;

  /**
   * Called only by bind once all five lookups returned non-null.
   */
  private ActivityPayCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView payMoney,
      @NonNull TopBar topbar, @NonNull TextView tvPayAliPay, @NonNull TextView tvPayWechat,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.payMoney = payMoney;
    this.topbar = topbar;
    this.tvPayAliPay = tvPayAliPay;
    this.tvPayWechat = tvPayWechat;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and its layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root rather than parent; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_pay_credit, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id always holds the id being searched, so if payMoney and topbar are found but tvPayAliPay
    // is not, the block is left with id equal to R.id.tvPayAliPay and later views are skipped.
    missingId: {
      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvPayAliPay;
      TextView tvPayAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAliPay == null) {
        break missingId;
      }

      id = R.id.tvPayWechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      // Looked up by R.id.tv_price although the field is named tvPrice.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPayCreditBinding((LinearLayout) rootView, payMoney, topbar, tvPayAliPay,
          tvPayWechat, tvPrice);
    }
    // getResourceName turns the id left at the break into its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
