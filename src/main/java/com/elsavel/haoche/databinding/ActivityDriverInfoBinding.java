/*
 * Binds the activity_driver_info layout: a LinearLayout root holding three PublicEditView views, a
 * TopBar and two AppCompatTextView views, each exposed as a typed final field. Both inflate
 * overloads feed bind. Bind finds each child by id and builds the object only when all six are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;

public final class ActivityDriverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicEditView pevName;

  @NonNull
  public final PublicEditView pevPhone;

  @NonNull
  public final PublicEditView pevRemark;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvbilling;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityDriverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PublicEditView pevName, @NonNull PublicEditView pevPhone,
      @NonNull PublicEditView pevRemark, @NonNull TopBar topbar,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvbilling) {
    this.rootView = rootView;
    this.pevName = pevName;
    this.pevPhone = pevPhone;
    this.pevRemark = pevRemark;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvbilling = tvbilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs. Attaching
    // happens on the next lines when asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A break jumps to the throw with id holding the failed lookup. For example, a layout without
    // tvDelete passes the three pev lookups and topbar, then reports the tvDelete resource name.
    missingId: {
      id = R.id.pevName;
      PublicEditView pevName = ViewBindings.findChildViewById(rootView, id);
      if (pevName == null) {
        break missingId;
      }

      id = R.id.pevPhone;
      PublicEditView pevPhone = ViewBindings.findChildViewById(rootView, id);
      if (pevPhone == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      PublicEditView pevRemark = ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvbilling;
      AppCompatTextView tvbilling = ViewBindings.findChildViewById(rootView, id);
      if (tvbilling == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityDriverInfoBinding((LinearLayout) rootView, pevName, pevPhone, pevRemark,
          topbar, tvDelete, tvbilling);
    }
    // Converts the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
