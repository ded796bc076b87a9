/*
 * Binds an inflated layout to five typed fields: three edit texts, a TopBar and a TextView.
 * inflate creates the view tree and passes it to bind. bind resolves each id in turn and either
 * throws for the first missing one or builds the binding through the private constructor.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.TopBar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editConfirmTheNewPassword;

  @NonNull
  public final AppCompatEditText editNewPassword;

  @NonNull
  public final AppCompatEditText editOldPassword;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TextView tvLogin;

  /**
   * Called only from bind, with every argument already null-checked.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editConfirmTheNewPassword,
      @NonNull AppCompatEditText editNewPassword, @NonNull AppCompatEditText editOldPassword,
      @NonNull TopBar topbar, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.editConfirmTheNewPassword = editConfirmTheNewPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.topbar = topbar;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; parent, when given, only supplies layout params until
   * addView runs. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558476, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all five ids beneath it; the final cast depends on
   * that root type.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editConfirmTheNewPassword;
      AppCompatEditText editConfirmTheNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmTheNewPassword == null) {
        break missingId;
      }

      id = R.id.editNewPassword;
      AppCompatEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.editOldPassword;
      AppCompatEditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The resource id is tv_login while the field is tvLogin; renaming either side means
      // changing this lookup.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new ActivityChangePasswordBinding((LinearLayout) rootView,
          editConfirmTheNewPassword, editNewPassword, editOldPassword, topbar, tvLogin);
    }
    // id still holds the lookup that broke out, so the message names exactly that view. For
    // example, it holds R.id.editNewPassword if editConfirmTheNewPassword was found but
    // editNewPassword was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
