/*
 * Binds the centre VIN search pop-up. inflate builds the layout, and bind collects the cancel,
 * confirm and title text views and an editable content field by id. The root LinearLayout is
 * exposed both through getRoot and as centerSearch. bind returns a complete binding or throws
 * naming the first id it could not find.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

public final class PopwindowCenterSearchVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * An EditText bound from the id tv_content, while the field itself is named tvContent.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopwindowCenterSearchVinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerSearch, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull EditText tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerSearch = centerSearch;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCenterSearchVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCenterSearchVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only supplies layout params.
    // Adding it by hand below means a null parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_center_search_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCenterSearchVinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      LinearLayout centerSearch = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This lookup uses the id tv_content, not tvContent, so the layout must declare exactly that
      // id for the lookup to succeed.
      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopwindowCenterSearchVinBinding((LinearLayout) rootView, centerSearch, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // Turns the failing id into its resource name, for example the package, type and entry of
    // tvTitle if that view were the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
