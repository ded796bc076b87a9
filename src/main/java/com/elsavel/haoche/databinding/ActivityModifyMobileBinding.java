/*
 * Connects the activity_modify_mobile layout to typed fields for eight of its child views. inflate
 * builds the view tree, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each child by id and wraps them, with the root, in one object whose fields are final and set
 * only by the private constructor. A caller therefore gets either a binding with every view
 * present or an exception. No state is shared between bindings.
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
import com.elsavel.widget.ValidCodeTextView;

public final class ActivityModifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editNewPhoneNumber;

  @NonNull
  public final AppCompatEditText editOriginalPhoneNumber;

  @NonNull
  public final AppCompatEditText editVerificationCode1;

  @NonNull
  public final AppCompatEditText editVerificationCode2;

  @NonNull
  public final TopBar topbar;

  /**
   * Bound from the id tv_login, so its layout id is written differently from the field name.
   */
  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ValidCodeTextView vct1;

  @NonNull
  public final ValidCodeTextView vct2;

  private ActivityModifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editNewPhoneNumber,
      @NonNull AppCompatEditText editOriginalPhoneNumber,
      @NonNull AppCompatEditText editVerificationCode1,
      @NonNull AppCompatEditText editVerificationCode2, @NonNull TopBar topbar,
      @NonNull TextView tvLogin, @NonNull ValidCodeTextView vct1, @NonNull ValidCodeTextView vct2) {
    this.rootView = rootView;
    this.editNewPhoneNumber = editNewPhoneNumber;
    this.editOriginalPhoneNumber = editOriginalPhoneNumber;
    this.editVerificationCode1 = editVerificationCode1;
    this.editVerificationCode2 = editVerificationCode2;
    this.topbar = topbar;
    this.tvLogin = tvLogin;
    this.vct1 = vct1;
    this.vct2 = vct2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the new root, and bind needs the root. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_modify_mobile, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each break leaves this labelled block, skipping the constructor and reaching the throw. The
    // label shares its name with the String local below, which Java allows because labels and
    // variables use separate namespaces.
    missingId: {
      id = R.id.editNewPhoneNumber;
      // Searches rootView's descendants. The result type is inferred from the variable, so a view
      // with this id but an unrelated class fails with ClassCastException rather than returning
      // null.
      AppCompatEditText editNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editOriginalPhoneNumber;
      AppCompatEditText editOriginalPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editOriginalPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editVerificationCode1;
      AppCompatEditText editVerificationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode1 == null) {
        break missingId;
      }

      id = R.id.editVerificationCode2;
      AppCompatEditText editVerificationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.vct1;
      ValidCodeTextView vct1 = ViewBindings.findChildViewById(rootView, id);
      if (vct1 == null) {
        break missingId;
      }

      id = R.id.vct2;
      ValidCodeTextView vct2 = ViewBindings.findChildViewById(rootView, id);
      if (vct2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all eight children exist.
      return new ActivityModifyMobileBinding((LinearLayout) rootView, editNewPhoneNumber,
          editOriginalPhoneNumber, editVerificationCode1, editVerificationCode2, topbar, tvLogin,
          vct1, vct2);
    }
    // Example: if only tv_login is missing, id holds R.id.tv_login, and getResourceName returns a
    // name of the form package:id/tv_login, which ends the message. With several views missing,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
