/*
 * Holds typed references to the views of the activity_edit_user_info layout, whose root must be a
 * LinearLayout. Both inflate overloads end in the three-argument one, which creates the tree and
 * passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * looks up thirteen child views by id, casts each to its declared class and hands them to the
 * private constructor. All fields are final and set once, so a binding keeps the views of the tree
 * it was built from, and callers use getRoot plus the public fields to reach them.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.ypx.imagepicker.widget.AddImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * Top view of the tree, cast to LinearLayout in bind and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final AddImageView addImageView;

  public final PublicEditView pevAddress;

  public final PublicEditView pevBirthday;

  public final PublicEditView pevCustomerType;

  public final PublicEditView pevName;

  public final PublicEditView pevOtherWaysOfContact;

  public final PublicEditView pevOwnerSource;

  public final PublicEditView pevOwnerType;

  public final PublicEditView pevPhone;

  public final PublicEditView pevRemark;

  public final PublicEditView pevSex;

  public final TopBar topbar;

  public final TextView tvSave;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ActivityEditUserInfoBinding(LinearLayout rootView,
      AddImageView addImageView, PublicEditView pevAddress,
      PublicEditView pevBirthday, PublicEditView pevCustomerType,
      PublicEditView pevName, PublicEditView pevOtherWaysOfContact,
      PublicEditView pevOwnerSource, PublicEditView pevOwnerType,
      PublicEditView pevPhone, PublicEditView pevRemark,
      PublicEditView pevSex, TopBar topbar, TextView tvSave) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.pevAddress = pevAddress;
    this.pevBirthday = pevBirthday;
    this.pevCustomerType = pevCustomerType;
    this.pevName = pevName;
    this.pevOtherWaysOfContact = pevOtherWaysOfContact;
    this.pevOwnerSource = pevOwnerSource;
    this.pevOwnerType = pevOwnerType;
    this.pevPhone = pevPhone;
    this.pevRemark = pevRemark;
    this.pevSex = pevSex;
    this.topbar = topbar;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is inflated without layout params from any
   * container; use the three-argument form when the root will be placed in a known parent.
   */
  public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root (not the parent) is returned and
    // can be handed to bind while the parent still supplies layout params. When attachToParent is
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id with no view, and ClassCastException if a view
   * at a listed id is of another class or the root is not a LinearLayout.
   */
  public static ActivityEditUserInfoBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below with id still
    // holding the id that failed. For example, if pevPhone is absent, id is R.id.pevPhone at the
    // break, and pevRemark, pevSex, topbar and tv_save are never looked up.
    missingId: {
      id = R.id.addImageView;
      AddImageView addImageView = (AddImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.pevAddress;
      PublicEditView pevAddress = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevAddress == null) {
        break missingId;
      }

      id = R.id.pevBirthday;
      PublicEditView pevBirthday = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevBirthday == null) {
        break missingId;
      }

      id = R.id.pevCustomerType;
      PublicEditView pevCustomerType = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevCustomerType == null) {
        break missingId;
      }

      id = R.id.pevName;
      PublicEditView pevName = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevName == null) {
        break missingId;
      }

      id = R.id.pevOtherWaysOfContact;
      PublicEditView pevOtherWaysOfContact = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevOtherWaysOfContact == null) {
        break missingId;
      }

      id = R.id.pevOwnerSource;
      PublicEditView pevOwnerSource = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevOwnerSource == null) {
        break missingId;
      }

      id = R.id.pevOwnerType;
      PublicEditView pevOwnerType = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevOwnerType == null) {
        break missingId;
      }

      id = R.id.pevPhone;
      PublicEditView pevPhone = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevPhone == null) {
        break missingId;
      }

      id = R.id.pevRemark;
      PublicEditView pevRemark = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevRemark == null) {
        break missingId;
      }

      id = R.id.pevSex;
      PublicEditView pevSex = (PublicEditView) ViewBindings.findChildViewById(rootView, id);
      if (pevSex == null) {
        break missingId;
      }

      id = R.id.topbar;
      TopBar topbar = (TopBar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The resource id is tv_save while the field is tvSave, so renaming the id in the layout
      // means changing this reference as well.
      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((LinearLayout) rootView, addImageView, pevAddress,
          pevBirthday, pevCustomerType, pevName, pevOtherWaysOfContact, pevOwnerSource, pevOwnerType,
          pevPhone, pevRemark, pevSex, topbar, tvSave);
    }
    // getResourceName gives the full name in package:type/entry form, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
