/*
 * Binds fragment_fleet_info, a NestedScrollView root holding four TextViews: customerSource,
 * joinTime, personInCharge and remark. bind finds them in that order and returns a binding only
 * when all four exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/**
 * Every field is set once in the private constructor and never reassigned, and bind constructs
 * only after each lookup succeeds, so all four text views are non-null.
 */
public final class FragmentFleetInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView customerSource;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView personInCharge;

  @NonNull
  public final TextView remark;

  private FragmentFleetInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView customerSource, @NonNull TextView joinTime,
      @NonNull TextView personInCharge, @NonNull TextView remark) {
    this.rootView = rootView;
    this.customerSource = customerSource;
    this.joinTime = joinTime;
    this.personInCharge = personInCharge;
    this.remark = remark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFleetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFleetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent only sets layout params,
    // and the addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fleet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFleetInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customerSource;
      TextView customerSource = ViewBindings.findChildViewById(rootView, id);
      if (customerSource == null) {
        break missingId;
      }

      id = R.id.joinTime;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.personInCharge;
      TextView personInCharge = ViewBindings.findChildViewById(rootView, id);
      if (personInCharge == null) {
        break missingId;
      }

      // This is the last lookup. If only remark is missing, id is R.id.remark at the break, and
      // the message reads "Missing required view with ID: " followed by its "package:id/remark"
      // name.
      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new FragmentFleetInfoBinding((NestedScrollView) rootView, customerSource, joinTime,
          personInCharge, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
