/*
 * Binds the date type pop-up, which has three text views for this month, this week and today under
 * a LinearLayout root; the root is also exposed as popupDateType. inflate builds the tree and
 * passes it to bind. bind looks up the three views in that order and throws, naming the id, on the
 * first one it cannot find.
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

public final class PopwindowDateTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupDateType;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  private PopwindowDateTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupDateType, @NonNull TextView tvThisMonth,
      @NonNull TextView tvThisWeek, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.popupDateType = popupDateType;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowDateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout params. Because it is then
    // added by hand, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_date_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDateTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as popupDateType, so only the three text views need lookups.
      LinearLayout popupDateType = (LinearLayout) rootView;

      // Order matters only for the error. With tvThisMonth present and both tvThisWeek and tvToday
      // missing, the message names tvThisWeek.
      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new PopwindowDateTypeBinding((LinearLayout) rootView, popupDateType, tvThisMonth,
          tvThisWeek, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
