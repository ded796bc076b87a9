/*
 * Binds the four required children of the activity_add_warehouse layout to final fields: a TopBar,
 * two CleanableEditText views and an AppCompatTextView. Both inflate overloads end in bind, which
 * looks up each id in turn and throws a NullPointerException naming the first one that is absent,
 * so a binding exists only when all four are present. The root is cast to LinearLayout after the
 * lookups.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.CleanableEditText;
import com.elsavel.widget.TopBar;

public final class ActivityAddWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final CleanableEditText tvName;

  @NonNull
  public final CleanableEditText tvPhone;

  @NonNull
  public final AppCompatTextView tvbilling;

  private ActivityAddWarehouseBinding(@NonNull LinearLayout rootView, @NonNull TopBar topbar,
      @NonNull CleanableEditText tvName, @NonNull CleanableEditText tvPhone,
      @NonNull AppCompatTextView tvbilling) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvbilling = tvbilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns root rather than parent, while parent
    // still shapes root's layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order topbar, tvName, tvPhone, tvbilling, and only the first gap is
   * reported even when several ids are missing.
   */
  @NonNull
  public static ActivityAddWarehouseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      CleanableEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      CleanableEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      // Example: if tvPhone is absent, id holds R.id.tvPhone at the break, tvbilling is never
      // searched, and the message names tvPhone.
      return new ActivityAddWarehouseBinding((LinearLayout) rootView, topbar, tvName, tvPhone,
          tvbilling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
