/*
 * Wraps a LinearLayout-rooted view tree and exposes seven children: a TopBar and six TextViews.
 * inflate inflates R.layout.activity_tire_pay and passes the root to bind. bind looks up payMoney,
 * topbar, tvCreditAmount, tvCreditPay, tvPayAliPay, tvPayWechat and tvPrice in that order. The
 * private constructor runs only when all seven are present, so every public field is non-null;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityTirePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditPay;

  @NonNull
  public final TextView tvPayAliPay;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes views already checked by bind; being private keeps bind as the one way to create an
   * instance.
   */
  private ActivityTirePayBinding(@NonNull LinearLayout rootView, @NonNull TextView payMoney,
      @NonNull TopBar topbar, @NonNull TextView tvCreditAmount, @NonNull TextView tvCreditPay,
      @NonNull TextView tvPayAliPay, @NonNull TextView tvPayWechat, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.payMoney = payMoney;
    this.topbar = topbar;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditPay = tvCreditPay;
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
  public static ActivityTirePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTirePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tire_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTirePayBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id left
    // pointing at that view.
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

      id = R.id.tvCreditAmount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditPay;
      TextView tvCreditPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPay == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityTirePayBinding((LinearLayout) rootView, payMoney, topbar, tvCreditAmount,
          tvCreditPay, tvPayAliPay, tvPayWechat, tvPrice);
    }
    // If payMoney and topbar are found but tvCreditAmount is not, id still holds tvCreditAmount
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
