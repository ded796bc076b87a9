/*
 * Binds the VIP card verification layout, a root LinearLayout with seven required children: a
 * RecyclerView list, a remark edit widget, a top bar, a confirm text view and three text views.
 * The inflate overloads inflate without attaching, add the root to the parent only when asked, and
 * pass it to bind. bind finds every child by id in a fixed order and stops at the first missing
 * one, throwing a NullPointerException with that id's resource name. The fields are final and
 * public, so callers read the views directly from the instance.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVipCardVerificationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PublicEditView pevRemark;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvConsumerItems;

  @NonNull
  public final TextView tvRemainingTimes;

  @NonNull
  public final TextView tvSerialNumber;

  private ActivityVipCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull PublicEditView pevRemark, @NonNull TopBar topbar,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvConsumerItems,
      @NonNull TextView tvRemainingTimes, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.list = list;
    this.pevRemark = pevRemark;
    this.topbar = topbar;
    this.tvConfirm = tvConfirm;
    this.tvConsumerItems = tvConsumerItems;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root rather than parent; attaching is done by
    // hand below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCardVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order list, pevRemark, topbar, tv_confirm, tvConsumerItems,
    // tvRemainingTimes, tvSerialNumber. On each break, id still holds the id that failed, so only
    // the earliest missing view is named even if several are absent.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      PublicEditView pevRemark = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The id in XML is tv_confirm while the field is tvConfirm; a missing view is reported under
      // the XML id name.
      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConsumerItems;
      TextView tvConsumerItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerItems == null) {
        break missingId;
      }

      id = R.id.tvRemainingTimes;
      TextView tvRemainingTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityVipCardVerificationBinding((LinearLayout) rootView, list, pevRemark,
          topbar, tvConfirm, tvConsumerItems, tvRemainingTimes, tvSerialNumber);
    }
    // Example: if list and pevRemark exist but topbar does not, id is R.id.topbar, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
