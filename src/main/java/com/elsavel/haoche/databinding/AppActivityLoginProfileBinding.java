/*
 * Turns a view inflated from a fixed layout resource, with a ConstraintLayout root, into one
 * object holding typed references to five required children. These are a text field, an image, a
 * Button stored in tvRegister, and two labels. inflate leads to bind, which finds all five
 * children before the private constructor stores them. An instance therefore never has a null
 * field.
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
 * The constructor is private, so instances only come from bind after every view was found.
 */
public final class AppActivityLoginProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final Button tvRegister;

  @NonNull
  public final TextView tvTipsUserName;

  @NonNull
  public final TextView tvTitle;

  private AppActivityLoginProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUserName, @NonNull ImageView ivUserAvatar, @NonNull Button tvRegister,
      @NonNull TextView tvTipsUserName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.ivUserAvatar = ivUserAvatar;
    this.tvRegister = tvRegister;
    this.tvTipsUserName = tvTipsUserName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation so the returned view is the inflated root, which is
    // what bind must search.
    View root = inflater.inflate(2131558624, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginProfileBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and the first null result breaks out with id still holding that
    // view's id. Example: if tv_register is missing, id is R.id.tv_register and tv_tips_user_name
    // is never searched for.
    missingId: {
      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_register;
      Button tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tips_user_name;
      TextView tvTipsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsUserName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AppActivityLoginProfileBinding((ConstraintLayout) rootView, etUserName, ivUserAvatar,
          tvRegister, tvTipsUserName, tvTitle);
    }
    // Reached only by a break. The stored id is turned into its resource name so the error names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
