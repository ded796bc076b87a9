/*
 * Turns a view inflated from a fixed layout resource, with a ConstraintLayout root, into one
 * object holding typed references to six required children. These are two buttons, an
 * ImageFilterView, an ImageView and two labels. Both inflate overloads pass the inflated root to
 * bind. bind finds each child before the private constructor runs, so no field of a returned
 * instance is null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/**
 * Instances come only from bind; callers read the final public fields instead of looking views up
 * again.
 */
public final class AppActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnGroupCall;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserId;

  private AppActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnGroupCall, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivLogo,
      @NonNull TextView tvNickname, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnGroupCall = btnGroupCall;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is always what bind receives, even when a
    // parent is given.
    View root = inflater.inflate(2131558625, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a missing view breaks out with its own id kept and
    // every later lookup skipped. Example: if iv_avatar is absent after both buttons were found,
    // id holds R.id.iv_avatar.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_group_call;
      Button btnGroupCall = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupCall == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new AppActivityMainBinding((ConstraintLayout) rootView, btnCall, btnGroupCall, ivAvatar,
          ivLogo, tvNickname, tvUserId);
    }
    // Only a break reaches here. getResourceName turns the kept id into a name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
