/*
 * Binds an inflated layout to three typed fields: a CleanableEditText, a TopBar and a TextView.
 * inflate builds the view tree and passes it to bind. bind looks each id up in order and throws on
 * the first one missing rather than returning a partial binding.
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
import com.elsavel.widget.CleanableEditText;
import com.elsavel.widget.TopBar;

public final class ActivityChangeUsernameBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the other three fields are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText editInput;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvLogin;

  private ActivityChangeUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText editInput, @NonNull TopBar topbar, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.topbar = topbar;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false, and it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558477, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUsernameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editInput;
      CleanableEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The resource id tv_login maps to the field tvLogin.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Only reached when editInput, topbar and tvLogin all exist; the cast requires a
      // LinearLayout root.
      return new ActivityChangeUsernameBinding((LinearLayout) rootView, editInput, topbar, tvLogin);
    }
    // Example: a layout lacking topbar breaks out with id set to R.id.topbar, so the thrown
    // message names it and tvLogin is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
