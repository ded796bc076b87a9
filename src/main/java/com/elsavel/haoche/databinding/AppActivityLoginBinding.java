/*
 * Turns a view inflated from a fixed layout resource, with a ConstraintLayout root, into one
 * object with typed references to six required children. These are a login button, a text field,
 * an image, a label and two nested ConstraintLayouts. inflate builds the view and hands it to
 * bind. bind checks each child and only then calls the private constructor, so every field of a
 * returned instance is set.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/**
 * Instances come only from bind; the fields are final, so an instance always points at the same
 * views.
 */
public final class AppActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final TextView tvPhoneNumber;

  private AppActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etUserId, @NonNull ImageView ivLoginLogo, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clEdit = clEdit;
    this.clTitle = clTitle;
    this.etUserId = etUserId;
    this.ivLoginLogo = ivLoginLogo;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params and the root
    // returned is the inflated view.
    View root = inflater.inflate(2131558623, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here and needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the first one that comes back null leaves its own id in place
    // for the error below. Example: if cl_edit is missing, btn_login was found, id is
    // R.id.cl_edit, and cl_title is never searched for.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_userId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new AppActivityLoginBinding((ConstraintLayout) rootView, btnLogin, clEdit, clTitle,
          etUserId, ivLoginLogo, tvPhoneNumber);
    }
    // Only reached by a break; the numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
