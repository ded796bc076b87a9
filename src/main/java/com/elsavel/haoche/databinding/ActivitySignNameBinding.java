/*
 * Gives typed access to a layout with a SignView, an ImageView, a LinearLayout found under the
 * topbar ID, and four text views, all under a LinearLayout root. inflate creates the tree and
 * calls bind. bind checks each child in a fixed order and only then builds the binding through the
 * private constructor. The first missing ID is reported in a NullPointerException.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavel.widget.signview.SignView;
import com.lxj.xpopup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySignNameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The SignView widget from the project's widget package, held directly without a nested binding.
   */
  @NonNull
  public final SignView signLayoutView;

  /**
   * Typed as a LinearLayout here, while the other bindings use TopBar under the same ID value, so
   * callers get only LinearLayout behavior from it.
   */
  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRevoke;

  /**
   * Private, so bind is the only factory, and it passes only non-null views.
   */
  private ActivitySignNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull SignView signLayoutView, @NonNull LinearLayout topbar, @NonNull TextView tvCancel,
      @NonNull TextView tvClear, @NonNull TextView tvConfirm, @NonNull TextView tvRevoke) {
    this.rootView = rootView;
    this.image = image;
    this.signLayoutView = signLayoutView;
    this.topbar = topbar;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvRevoke = tvRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(2131558587, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break skips the return, and id holds the failed ID on the error path.
    missingId: {
      // This ID comes from the R class imported from the xpopup library rather than from a number
      // in this file.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363380;
      SignView signLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (signLayoutView == null) {
        break missingId;
      }

      id = 2131363534;
      // The lookup is cast to LinearLayout, so the view under this ID must be a LinearLayout or a
      // subclass of it.
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = 2131363587;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131363610;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = 2131363617;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = 2131363800;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the four text views share a type, so
      // swapping two of them would compile silently.
      return new ActivitySignNameBinding((LinearLayout) rootView, image, signLayoutView, topbar,
          tvCancel, tvClear, tvConfirm, tvRevoke);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
