/*
 * Binds the item_list_vip_card_project_verification layout, a LinearLayout row with an AmountView
 * and three text views for consumer items, remaining times and a serial number. inflate creates
 * the tree and calls bind. bind resolves the four children in order and builds the binding only
 * when every one exists.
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
import com.elsavel.haoche.widget.AmountView;

public final class ItemListVipCardProjectVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AmountView widget, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final TextView tvConsumerItems;

  @NonNull
  public final TextView tvRemainingTimes;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemListVipCardProjectVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AmountView amountView, @NonNull TextView tvConsumerItems,
      @NonNull TextView tvRemainingTimes, @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.amountView = amountView;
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
  public static ItemListVipCardProjectVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVipCardProjectVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here and done separately below, so the parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.item_list_vip_card_project_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVipCardProjectVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // amountView is checked first; if the view under this id has another class, the typed
      // assignment throws a ClassCastException, not the missing-view error.
      id = R.id.amountView;
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.tvConsumerItems;
      TextView tvConsumerItems = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerItems == null) {
        break missingId;
      }

      id = R.id.tvRemainingTimes;
      TextView tvRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so if all four children exist, the root type is the only
      // remaining way bind can fail.
      return new ItemListVipCardProjectVerificationBinding((LinearLayout) rootView, amountView,
          tvConsumerItems, tvRemainingTimes, tvSerialNumber);
    }
    // For example, a row without tvSerialNumber leaves id at R.id.tvSerialNumber, and the message
    // names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
