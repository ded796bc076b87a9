/*
 * Binds the item_list_vip_card_project layout, a LinearLayout row with three text views for
 * consumer items, remaining times and a serial number. inflate creates the tree and calls bind.
 * bind looks each view up and either builds the binding or throws a NullPointerException that
 * names the missing id.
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

public final class ItemListVipCardProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsumerItems;

  @NonNull
  public final TextView tvRemainingTimes;

  @NonNull
  public final TextView tvSerialNumber;

  private ItemListVipCardProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsumerItems, @NonNull TextView tvRemainingTimes,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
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
  public static ItemListVipCardProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVipCardProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params at this point; the root is added to
    // it below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_vip_card_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVipCardProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tvConsumerItems, tvRemainingTimes, tvSerialNumber; if the first
      // and last are both missing, only tvConsumerItems is reported.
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

      // Control reaches this line only if all three lookups returned views, which is why the
      // constructor can take non-null arguments.
      return new ItemListVipCardProjectBinding((LinearLayout) rootView, tvConsumerItems,
          tvRemainingTimes, tvSerialNumber);
    }
    // Runs only after a break; id still holds the failed lookup's value, and getResourceName turns
    // it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
