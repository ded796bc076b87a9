/*
 * Binds the activity_pay layout, rooted at a LinearLayout, to eight final fields: an image, a
 * LinearLayout, the top bar and five text views. Both inflate overloads inflate without attaching
 * and pass the result to bind. bind looks up each view by id in order and creates the binding only
 * if all eight are found; otherwise it throws with the missing view's resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView; the assignment in bind throws ClassCastException if the view with
   * this id is of another class.
   */
  @NonNull
  public final AppCompatImageView imageViewPayRecord;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvPayAliPay;

  @NonNull
  public final TextView tvPayOther;

  @NonNull
  public final TextView tvPayWechat;

  /**
   * Bound from R.id.tv_price, an id spelled differently from the field name.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind with every view already checked for null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewPayRecord, @NonNull LinearLayout llPic,
      @NonNull TextView payMoney, @NonNull TopBar topbar, @NonNull TextView tvPayAliPay,
      @NonNull TextView tvPayOther, @NonNull TextView tvPayWechat, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imageViewPayRecord = imageViewPayRecord;
    this.llPic = llPic;
    this.payMoney = payMoney;
    this.topbar = topbar;
    this.tvPayAliPay = tvPayAliPay;
    this.tvPayOther = tvPayOther;
    this.tvPayWechat = tvPayWechat;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is set before each search, so after a break it names the view not found; if the first
    // three views are present but topbar is absent, the message names R.id.topbar.
    missingId: {
      id = R.id.imageViewPayRecord;
      AppCompatImageView imageViewPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPayRecord == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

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

      id = R.id.tvPayOther;
      TextView tvPayOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOther == null) {
        break missingId;
      }

      id = R.id.tvPayWechat;
      TextView tvPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWechat == null) {
        break missingId;
      }

      // The id here is R.id.tv_price rather than one matching the field's camel-case name.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new ActivityPayBinding((LinearLayout) rootView, imageViewPayRecord, llPic, payMoney,
          topbar, tvPayAliPay, tvPayOther, tvPayWechat, tvPrice);
    }
    // The resource name is the full package:id/entry form, which identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
